package com.google.android.gms.internal.ads;

import adsclient.AdSettings;

import java.util.HashMap;

public final class CacheEntries {

    public final HashMap<String, CacheEntry> entries = new HashMap<String, CacheEntry>();

    public final synchronized CacheEntry get(String name) {
        return entries.get(name);
    }

    /**
     * At most one CacheEntry is stored per name; a repeat call for a present name returns and
     * leaves the stored entry as it was.
     */
    public final synchronized void add(String name, AdHttpResponse httpResponse) {
        if (entries.containsKey(name)) {
            return;
        }

        // Each lookup is guarded on its own, so a throw from cachingDatabase() doesn't stop
        // cachingDatabase2() from being tried; a failure leaves that value null.
        CachingDatabase cachingDatabase = null;
        try {
            cachingDatabase = httpResponse != null ? httpResponse.source.cachingDatabase() : null;
        } catch (Throwable ignored) {
        }

        CachingDatabase cachingDatabase2 = null;
        try {
            cachingDatabase2 = httpResponse != null ? httpResponse.source.cachingDatabase2() : null;
        } catch (Throwable ignored) {
        }

        boolean responseUsable = true;

        // responseUsable stays true while this setting is off; when it is on, a null response or a
        // ResponseException thrown by check() sets it false.
        if (((Boolean) AdSettings.instance.flags.get(AdSettingKeys.CHECK_RESPONSE))) {
            if (httpResponse != null) {
                try {
                    httpResponse.check();
                } catch (ResponseException e) {
                    responseUsable = false;
                }
            } else {
                responseUsable = false;
            }
        }
        CacheEntry loader = new CacheEntry(name, cachingDatabase, cachingDatabase2, responseUsable);
        entries.put(name, loader);
    }
}
