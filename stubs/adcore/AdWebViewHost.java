// Stand-in for the ad SDK's ad WebView host: not the real SDK; only the members this app calls.
package adcore;

import adclient.AdEventListener;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.ClickProcessingException;

public class AdWebViewHost {
    /** Rewrites a clicked ad URL before it opens. */
    public interface ClickProcessor {
        Uri process(Uri uri, Context context, View view, Activity activity) throws ClickProcessingException;
    }

    public final Context context;
    public AdEventListener eventListener;
    public ClickProcessor clickProcessor;
    private final WebView webView;
    private final String urlPrefix;

    public AdWebViewHost(Context context, WebView webView, String urlPrefix) {
        this.context = context;
        this.webView = webView;
        this.urlPrefix = urlPrefix;
    }

    /** URLs under this prefix are the ad's own pages. */
    public String urlPrefix() {
        return urlPrefix;
    }

    /** Sets the ad view's height in px. */
    public void setAdHeight(int heightPx) {
        ViewGroup.LayoutParams params = webView.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightPx);
        } else {
            params.height = heightPx;
        }
        webView.setLayoutParams(params);
    }
}
