/*
 * Opens a link row's URL: a click sends an ACTION_VIEW intent for the item's url through the
 * adapter's context, so that context must already be set.
 */
package app.skin.list;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import model.LinkItem;

public final class LinkClickListener implements View.OnClickListener {
    public final SkinListAdapter adapter;
    public final LinkItem item;

    public LinkClickListener(SkinListAdapter adapter, LinkItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View v) {
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)));
    }
}
