// Stand-in for the ad SDK's service registry: not the real SDK; only the members this app calls.
package adclient;

import util.DisplayUtils;

public final class AdServices {
    public static final AdServices instance = new AdServices();

    public final DisplayUtils displayUtils = new DisplayUtils();

    private AdServices() {
    }
}
