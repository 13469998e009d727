package app.skin.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torverio.welmevia.config.ScrollDisabledWebView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Uses the same layout as SkinHolder. A separate class lets onBindViewHolder tell favourite rows apart with
 * instanceof.
 */
public final class FavoriteHolder extends RecyclerView.ViewHolder {
	public ScrollDisabledWebView webView;
	public LinearLayout container;
	public TextView titleView;

    public FavoriteHolder(View itemView) {
        super(itemView);
    }
}
