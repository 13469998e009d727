// Stand-in for the ad SDK's cache loader entry: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public final class kl {
    public final String a;
    public final yb b;
    public final yb c;
    public final boolean d;

    public kl(String name, yb first, yb second, boolean flag) {
        this.a = name;
        this.b = first;
        this.c = second;
        this.d = flag;
    }
}
