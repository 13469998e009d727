package com.google.android.gms.internal.ads;

import adsclient.AdSettings;

import java.util.HashMap;

public final class ll {

    public final HashMap<String, kl> a = new HashMap<String, kl>();

    public final synchronized kl a(String name) {
        return a.get(name);
    }

    /**
     * At most one kl is stored per name; a repeat call for a present name returns and leaves the
     * stored entry as it was.
     */
    public final synchronized void b(String name, kr httpResponse) {
        if (a.containsKey(name)) {
            return;
        }

        // Each lookup is guarded on its own, so a throw from l() doesn't stop m() from being
        // tried; a failure leaves that value null.
        yb cachingDatabase = null;
        try {
            cachingDatabase = httpResponse != null ? httpResponse.a.l() : null;
        } catch (Throwable ignored) {
        }

        yb cachingDatabase2 = null;
        try {
            cachingDatabase2 = httpResponse != null ? httpResponse.a.m() : null;
        } catch (Throwable ignored) {
        }

        boolean isOnMainThread = true;

        // The last kl flag stays true while this setting is off; when it is on, a null response or
        // an er thrown by a() sets it false.
        if (((Boolean) AdSettings.instance.flags.get(C7.G8))) {
            if (httpResponse != null) {
                try {
                    httpResponse.a();
                } catch (er e) {
                    isOnMainThread = false;
                }
            } else {
                isOnMainThread = false;
            }
        }
        kl loader = new kl(name, cachingDatabase, cachingDatabase2, isOnMainThread);
        a.put(name, loader);
    }
}
