// Stand-in for the ad SDK's WebView native bridge: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class WebViewNativeBridge extends NativeBridge {
    private final WebView webView;

    public WebViewNativeBridge(WebView webView) {
        this.webView = webView;
        this.state = new BridgeState(webView);
    }

    @Override
    public WebView webView() {
        return webView;
    }
}
