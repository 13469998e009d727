package app.skin.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Both views stay null until the adapter's onCreateViewHolder looks them up in link_card.
 */
public final class LinkHolder extends RecyclerView.ViewHolder {
	public TextView titleView;
	public ImageView imageView;

    public LinkHolder(View itemView) {
        super(itemView);
    }
}
