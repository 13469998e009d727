// Stand-in for the ad SDK's cache loader entry: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public final class CacheEntry {
    public final String name;
    public final CachingDatabase cachingDatabase;
    public final CachingDatabase cachingDatabase2;
    public final boolean responseUsable;

    public CacheEntry(String name, CachingDatabase cachingDatabase, CachingDatabase cachingDatabase2, boolean responseUsable) {
        this.name = name;
        this.cachingDatabase = cachingDatabase;
        this.cachingDatabase2 = cachingDatabase2;
        this.responseUsable = responseUsable;
    }
}
