// Stand-in for the ad network's banner loader: not the real SDK; there is no ad network, so it
// shows the asked banner id as text.
package adsclient;

import android.app.Activity;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class BannerLoader {
    private BannerLoader() {
    }

    public static void load(Activity activity, RelativeLayout adView, String bannerId) {
        show(activity, adView, bannerId);
    }

    public static void loadWithOptions(Activity activity, RelativeLayout adView, String bannerId, String o1, String o2, String o3, String o4, String o5) {
        show(activity, adView, bannerId);
    }

    private static void show(Activity activity, RelativeLayout adView, String bannerId) {
        TextView banner = new TextView(activity);
        banner.setText("Ad: " + bannerId);
        adView.removeAllViews();
        adView.addView(banner);
    }
}
