// Stand-in for the ad SDK's initializer: not the real SDK; there is no ad network here. It counts
// the calls and calls a given listener back.
package adsclient;

import android.content.Context;

public final class AdsInitializer {
    private static final AdsInitializer INSTANCE = new AdsInitializer();

    /** How many times initialize was called. */
    public int initCount;

    private AdsInitializer() {
    }

    public static AdsInitializer getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, OnInitComplete listener) {
        synchronized (this) {
            initCount++;
        }
        if (listener != null) {
            listener.onInitComplete();
        }
    }
}
