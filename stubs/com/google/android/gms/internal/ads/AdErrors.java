// Stand-in for the ad SDK's error factory: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

import adsclient.AdEvent;

public final class AdErrors {
    private AdErrors() {
    }

    /** Builds the failure event for an error code. */
    public static AdEvent event(int code, String message, String domain) {
        return new AdEvent(code, message, domain);
    }
}
