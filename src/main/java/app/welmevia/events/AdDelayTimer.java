/*
 * Waits two seconds and then acts for the screen it was built for. On the two skin screens it
 * hides the loading view and shows an interstitial from the ad network named in AdConfig. For any
 * other variant it treats the activity as the splash screen and opens the home screen. The
 * activity is cast according to variant, so the two must match or onFinish throws
 * ClassCastException. Ticks do nothing; only the end of the countdown matters.
 */
package app.welmevia.events;

import ads.AdHelper;

import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.HomeActivity;
import com.torverio.welmevia.SkinActivity;
import com.torverio.welmevia.SplashActivity;

import base.BaseActivity;

import config.AdConfig;

/** Two-second timer that shows an ad on the skin screens or leaves the splash screen. */
public final class AdDelayTimer extends CountDownTimer {
    public final int variant;
    public final BaseActivity activity;

    public AdDelayTimer(BaseActivity activity, int variant) {
        // The countdown is 2000 ms in total, with a tick every 1000 ms; ticks are ignored, so only
        // the total delay counts.
        super(2000, 1000);
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        switch (this.variant) {
            case 0:
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) this.activity;
                favoriteSkinActivity.adLoadingView.setVisibility(View.GONE);
                String favoriteProvider = AdConfig.adNetwork;
                // An unset adNetwork throws NullPointerException here, before any provider is
                // checked.
                favoriteProvider.getClass();
                // Only the two exact, case-sensitive provider strings show an ad.
                if (favoriteProvider.equals("GOOGLE-ADS")) {
                    AdHelper.showGoogleInterstitial(favoriteSkinActivity, AdConfig.interstitialId, 0);
                    return;
                } else if (favoriteProvider.equals("ADMOB")) {
                    AdHelper.showAdmobInterstitial(favoriteSkinActivity, AdConfig.interstitialId, 0, AdConfig.admobAppId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobNativeId, AdConfig.admobOpenAppId);
                    return;
                } else {
                    return;
                }
            case 1:
                SkinActivity skinActivity = (SkinActivity) this.activity;
                skinActivity.adLoadingView.setVisibility(View.GONE);
                String skinProvider = AdConfig.adNetwork;
                skinProvider.getClass();
                if (skinProvider.equals("GOOGLE-ADS")) {
                    AdHelper.showGoogleInterstitial(skinActivity, AdConfig.interstitialId, 0);
                    return;
                } else if (skinProvider.equals("ADMOB")) {
                    AdHelper.showAdmobInterstitial(skinActivity, AdConfig.interstitialId, 0, AdConfig.admobAppId, AdConfig.admobBannerId, AdConfig.admobInterstitialId, AdConfig.admobNativeId, AdConfig.admobOpenAppId);
                    return;
                } else {
                    return;
                }
            default:
                // Every variant other than 0 and 1 lands here, so a wrong variant on a skin screen
                // fails this cast.
                SplashActivity splashActivity = (SplashActivity) this.activity;
                Intent intent = new Intent(splashActivity.getBaseContext(), HomeActivity.class);
                // CLEAR_TOP drops any activities above an existing home screen in the task, and
                // finish then removes the splash screen so Back does not return to it.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                splashActivity.startActivity(intent);
                splashActivity.finish();
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
