// Stand-in for the ad SDK's HTTP response wrapper: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public class AdHttpResponse {
    /** Where the response's two caches come from. */
    public interface Source {
        CachingDatabase cachingDatabase();

        CachingDatabase cachingDatabase2();
    }

    public final Source source;

    public AdHttpResponse(Source source) {
        this.source = source;
    }

    /** Checks the response is usable: one without a source throws ResponseException. */
    public void check() throws ResponseException {
        if (source == null) {
            throw new ResponseException("response has no source");
        }
    }
}
