/*
 * Gives a WebView full-screen video on either skin screen. When the page asks to show a custom
 * view, the view is added over the whole decor view. The current system UI flags and requested
 * orientation are saved, and new flags are applied. Hiding removes the view, restores both saved
 * values and notifies the WebView through the saved callback. customView is non-null only while
 * such a view is shown, and all three methods check it. Variant 0 casts the activity to the
 * favorites skin screen and any other value casts it to the plain skin screen, so the two must
 * match.
 */
package app.welmevia.events;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.torverio.welmevia.FavoriteSkinActivity;
import com.torverio.welmevia.R;
import com.torverio.welmevia.SkinActivity;

import base.BaseActivity;

/** Shows web video full screen by putting the custom view over the activity's decor view. */
public final class FullscreenChromeClient extends WebChromeClient {
    public final int variant;
    public final BaseActivity activity;
    /**
     * Set by onShowCustomView and cleared by onHideCustomView.
     */
    public View customView;
    /**
     * Kept only while a custom view is shown; onHideCustomView calls it once and then clears it.
     */
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int savedOrientation;
    public int savedUiVisibility;

    public FullscreenChromeClient(BaseActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Bitmap getDefaultVideoPoster() {
        Resources resources;
        switch (this.variant) {
            case 0:
                // A poster bitmap is decoded from resources only while a custom view is shown;
                // otherwise null is returned.
                if (this.customView == null) {
                    return null;
                }
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) this.activity;
                resources = favoriteSkinActivity.getApplicationContext().getResources();
                return BitmapFactory.decodeResource(resources, R.raw.video_poster);
            default:
                if (this.customView == null) {
                    return null;
                }
                SkinActivity skinActivity = (SkinActivity) this.activity;
                resources = skinActivity.getApplicationContext().getResources();
                return BitmapFactory.decodeResource(resources, R.raw.video_poster);
        }
    }

    @Override
    public final void onHideCustomView() {
        Activity hostActivity;
        View decorView;
        switch (this.variant) {
            case 0:
                hostActivity = (FavoriteSkinActivity) this.activity;
                ((FrameLayout) hostActivity.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                decorView = hostActivity.getWindow().getDecorView();
                break;
            default:
                hostActivity = (SkinActivity) this.activity;
                ((FrameLayout) hostActivity.getWindow().getDecorView()).removeView(this.customView);
                this.customView = null;
                decorView = hostActivity.getWindow().getDecorView();
                break;
        }
        // Restores the flags and orientation saved when the view was shown.
        decorView.setSystemUiVisibility(this.savedUiVisibility);
        hostActivity.setRequestedOrientation(this.savedOrientation);
        // Must only run after onShowCustomView has stored a callback; otherwise this call throws
        // NullPointerException.
        this.customViewCallback.onCustomViewHidden();
        this.customViewCallback = null;
    }

    @Override
    public final void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        switch (this.variant) {
            case 0:
                // A second show request while a view is on screen hides the current view and drops
                // the new one, whose callback is never called.
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                FavoriteSkinActivity favoriteSkinActivity = (FavoriteSkinActivity) this.activity;
                // Flags and orientation are saved before they change, so onHideCustomView can put
                // back the exact earlier values.
                this.savedUiVisibility = favoriteSkinActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = favoriteSkinActivity.getRequestedOrientation();
                this.customViewCallback = callback;
                ((FrameLayout) favoriteSkinActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                favoriteSkinActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
            default:
                if (this.customView != null) {
                    onHideCustomView();
                    return;
                }
                this.customView = view;
                SkinActivity skinActivity = (SkinActivity) this.activity;
                this.savedUiVisibility = skinActivity.getWindow().getDecorView().getSystemUiVisibility();
                this.savedOrientation = skinActivity.getRequestedOrientation();
                this.customViewCallback = callback;
                ((FrameLayout) skinActivity.getWindow().getDecorView()).addView(this.customView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                skinActivity.getWindow().getDecorView().setSystemUiVisibility(3846);
                return;
        }
    }
}
