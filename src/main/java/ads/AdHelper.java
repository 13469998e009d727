package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * The app's Volley queue, and its interstitial calls. The ad methods are a plain stand-in for the
 * ad network, which is not rebuilt: they only record in lastAd and log what was asked.
 */
public final class AdHelper {
    /** The last ad asked for, as "method:id". */
    public static String lastAd;
    private static RequestQueue queue;

    /** The app's one request queue, made on first use. */
    public static synchronized RequestQueue queue(Context context) {
        if (queue == null) {
            queue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return queue;
    }

    public static void showGoogleInterstitial(Activity activity, String id, int interval) {
        record("showGoogleInterstitial:" + id);
    }

    public static void showAdmobInterstitial(Activity activity, String id, int interval, String s1, String s2, String s3, String s4, String s5) {
        record("showAdmobInterstitial:" + id);
    }

    public static void load(Activity activity, String id) {
        record("load:" + id);
    }

    public static void loadWithOptions(Activity activity, String id, String o1, String o2, String o3, String o4, String o5) {
        record("loadWithOptions:" + id);
    }

    private static void record(String ad) {
        lastAd = ad;
        Log.i("AdHelper", ad);
    }
}
