// Stand-in for the ad SDK's settings store: not the real SDK; only the members this app calls.
package adsclient;

import com.google.android.gms.internal.ads.AdSettingKeys;

import java.util.HashMap;
import java.util.Map;

public final class AdSettings {
    public static final AdSettings instance = new AdSettings();

    /** Setting values by key; AdSettingKeys.CHECK_RESPONSE holds a Boolean, false by default. */
    public final Map<String, Object> flags = new HashMap<>();

    private AdSettings() {
        flags.put(AdSettingKeys.CHECK_RESPONSE, Boolean.FALSE);
    }
}
