// Stand-in for the ad SDK's native bridge base: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

import android.webkit.WebView;

public abstract class NativeBridge {
    /** The bridge's current state; replaced by an empty BridgeState once the bridge is unusable. */
    public BridgeState state;

    /** The WebView this bridge talks to. */
    public abstract WebView webView();
}
