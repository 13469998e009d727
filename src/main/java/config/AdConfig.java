package config;

/**
 * Ad and redirect settings. ResponseHandler fills them from the content JSON, whose keys are named
 * as these fields. Strings start empty, since a switch on null throws.
 */
public final class AdConfig {
    /** "GOOGLE-ADS" or "ADMOB"; any other value shows no ads. */
    public static String adNetwork = "";
    public static String interstitialId = "";
    public static int interstitialInterval;
    public static String bannerAdId = "";
    public static String fullScreenAdId = "";
    public static String admobAppId = "";
    public static String admobBannerId = "";
    public static String admobInterstitialId = "";
    public static String admobNativeId = "";
    public static String admobOpenAppId = "";
    public static String admobRewardedId = "";
    public static String admobOpenAdId = "";
    public static String firstOption = "";
    public static String secondOption = "";
    public static String thirdOption = "";
    public static String fourthOption = "";
    public static String fifthOption = "";
    /** "1" makes MainActivity open redirectUrl and finish. */
    public static String redirectFlag = "";
    public static String redirectUrl = "";
}
