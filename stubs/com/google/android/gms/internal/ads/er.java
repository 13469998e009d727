// Stand-in for the ad SDK's response exception: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class er extends Exception {
    public er(String message) {
        super(message);
    }
}
