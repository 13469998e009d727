// Stand-in for the ad SDK's bridge state holder: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class Vs {
    /** What the bridge is bound to; null for a deallocated bridge. */
    public final Object a;

    public Vs(Object target) {
        this.a = target;
    }
}
