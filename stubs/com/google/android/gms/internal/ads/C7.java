// Stand-in for the ad SDK's settings keys: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public final class C7 {
    private C7() {
    }

    /** Key of a Boolean setting in adsclient.AdSettings (false by default). */
    public static final String G8 = "check_response";
}
