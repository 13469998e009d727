package app.skin.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverio.welmevia.config.ScrollDisabledWebView;

/**
 * Uses the same layout as SkinHolder. A separate class lets onBindViewHolder tell Recent rows
 * apart with instanceof.
 */
public final class RecentHolder extends RecyclerView.ViewHolder {
	public ScrollDisabledWebView webView;
	public LinearLayout container;
	public TextView titleView;

    public RecentHolder(View itemView) {
        super(itemView);
    }
}
