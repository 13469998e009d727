// Stand-in for the ad SDK's click-processing exception: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class P4 extends Exception {
    public P4(String message) {
        super(message);
    }
}
