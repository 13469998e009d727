// Stand-in for the ad SDK's HTTP response wrapper: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class kr {
    /** Where the response's two caches come from. */
    public interface Source {
        yb l();

        yb m();
    }

    public final Source a;

    public kr(Source source) {
        this.a = source;
    }

    /** Checks the response is usable: one without a source throws er. */
    public void a() throws er {
        if (a == null) {
            throw new er("response has no source");
        }
    }
}
