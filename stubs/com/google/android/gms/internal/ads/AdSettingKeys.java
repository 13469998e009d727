// Stand-in for the ad SDK's settings keys: not the real SDK; only the members this app calls.
package com.google.android.gms.internal.ads;

public final class AdSettingKeys {
    private AdSettingKeys() {
    }

    /** Key of a Boolean setting in adsclient.AdSettings (false by default). */
    public static final String CHECK_RESPONSE = "check_response";
}
