/*
 * Handles a click on a skin row by starting a detail screen with the row's position as the
 * "position" extra, then asking AdHelper for an interstitial from the network named in AdConfig.
 * The adapter is cast to SkinListAdapter, whose context both starts the screen and hosts the ad.
 * The intent it builds is also kept in one of SkinListAdapter's static intent fields. mode picks
 * the screen and the class the context is cast to.
 */
package app.skin.list;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdHelper;
import com.torverio.welmevia.FavoriteFragment;
import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.SkinActivity;
import config.AdConfig;

public final class SkinClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    /**
     * Adapter position captured when the row was bound; it is passed on as the "position" extra,
     * so it indexes the list the adapter showed at bind time.
     */
    public final int position;

    public SkinClickListener(RecyclerView.Adapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
// mode 0 opens the favourite skin screen, any other mode the regular skin screen;
// afterwards an interstitial of the configured ad network is shown
switch (mode){ 
default:	
{	
final SkinListAdapter listAdapter = (SkinListAdapter) adapter; 
(SkinListAdapter.skinIntent = new Intent(listAdapter.context, SkinActivity.class)).putExtra("position", position);
listAdapter.context.startActivity(SkinListAdapter.skinIntent);	

// An adNetwork value other than these two cases shows no interstitial, and the activity already
// started is not affected.
switch(AdConfig.adNetwork) {
case "GOOGLE-ADS" :
	AdHelper.showGoogleInterstitial((Activity)listAdapter.context, AdConfig.interstitialId, AdConfig.interstitialInterval);
break;
case "ADMOB" :
	AdHelper.showAdmobInterstitial((Activity)listAdapter.context, AdConfig.interstitialId, AdConfig.interstitialInterval,  AdConfig.admobInterstitialId, AdConfig.admobBannerId, AdConfig.admobNativeId, AdConfig.admobRewardedId, AdConfig.admobOpenAdId);
break;

}
} 
break;
case 0:
{	
final SkinListAdapter listAdapter = (SkinListAdapter) adapter; 
(SkinListAdapter.favoriteIntent = new Intent((FavoriteFragment)listAdapter.context, FavoriteSkinActivity.class)).putExtra("position", position);
((FavoriteFragment)listAdapter.context).startActivity(SkinListAdapter.favoriteIntent);

switch(AdConfig.adNetwork) {
case "GOOGLE-ADS" :
	AdHelper.showGoogleInterstitial((FavoriteFragment)listAdapter.context, AdConfig.interstitialId, AdConfig.interstitialInterval);
break;
case "ADMOB" :
	AdHelper.showAdmobInterstitial((FavoriteFragment)listAdapter.context, AdConfig.interstitialId, AdConfig.interstitialInterval,  AdConfig.admobInterstitialId, AdConfig.admobBannerId, AdConfig.admobNativeId, AdConfig.admobRewardedId, AdConfig.admobOpenAdId);
break;

}

} 

		} 
    }
}
