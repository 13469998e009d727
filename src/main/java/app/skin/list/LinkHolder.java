package app.skin.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import t0.U_2;

/**
 * Both views stay null until the adapter's d() looks them up in link_card.
 */
public final class LinkHolder extends U_2 {
	public TextView titleView;
	public ImageView imageView;

    public LinkHolder(View itemView) {
        super(itemView);
    }
}
