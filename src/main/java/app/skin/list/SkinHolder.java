package app.skin.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torverio.welmevia.config.ScrollDisabledWebView;

import t0.U_2;

/**
 * All views are null after construction, and the adapter's d() fills them from skin_view.
 */
public final class SkinHolder extends U_2 {
	public ScrollDisabledWebView webView;
	public LinearLayout container;
	public TextView titleView;

    public SkinHolder(View itemView) {
        super(itemView);
    }
}
