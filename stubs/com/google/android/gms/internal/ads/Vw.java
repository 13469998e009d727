// Stand-in for the ad SDK's error factory: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

import adsclient.AdEvent;

public final class Vw {
    private Vw() {
    }

    /** Builds the failure event for an error code. */
    public static AdEvent H(int code, String message, String domain) {
        return new AdEvent(code, message, domain);
    }
}
