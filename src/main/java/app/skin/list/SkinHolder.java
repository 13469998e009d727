package app.skin.list;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torverio.welmevia.config.ScrollDisabledWebView;

/**
 * All views are null after construction, and the adapter's onCreateViewHolder fills them from
 * skin_view.
 */
public final class SkinHolder extends RecyclerView.ViewHolder {
	public ScrollDisabledWebView webView;
	public LinearLayout container;
	public TextView titleView;

    public SkinHolder(View itemView) {
        super(itemView);
    }
}
