// Stand-in for the ad SDK's WebView native bridge: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public class Os extends Ms {
    private final WebView webView;

    public Os(WebView webView) {
        this.webView = webView;
        this.b = new Vs(webView);
    }

    @Override
    public WebView a() {
        return webView;
    }
}
