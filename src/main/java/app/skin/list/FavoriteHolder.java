package app.skin.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torverio.welmevia.config.ScrollDisabledWebView;

import t0.U_2;

/**
 * Uses the same layout as SkinHolder. A separate class lets c() tell favourite rows apart with
 * instanceof.
 */
public final class FavoriteHolder extends U_2 {
	public ScrollDisabledWebView webView;
	public LinearLayout container;
	public TextView titleView;

    public FavoriteHolder(View itemView) {
        super(itemView);
    }
}
