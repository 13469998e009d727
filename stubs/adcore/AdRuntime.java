// Stand-in for the ad SDK's runtime registry: not the real SDK; only the members this app calls.
package adcore;

import adtools.BrowserLauncher;

public final class AdRuntime {
    public static final AdRuntime instance = new AdRuntime();

    public final BrowserLauncher browserLauncher = new BrowserLauncher();

    private AdRuntime() {
    }
}
