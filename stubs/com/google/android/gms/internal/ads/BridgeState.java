// Stand-in for the ad SDK's bridge state holder: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class BridgeState {
    /** What the bridge is bound to; null for a deallocated bridge. */
    public final Object target;

    public BridgeState(Object target) {
        this.target = target;
    }
}
