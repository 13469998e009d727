/*
 * Success listener of MoreFragment's content request: it closes the progress dialog, appends one
 * LinkItem per "More" entry to the fragment's items and sets a link-list adapter on its recycler
 * view.
 */
package responses;

import android.app.ProgressDialog;
import android.widget.Toast;

import app.skin.list.SkinListAdapter;

import com.android.volley.Response;
import com.torverio.welmevia.MoreFragment;

import model.LinkItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** MoreFragment's online listener: fills its list from the "More" array, as the offline path does. */
public final class MoreResponseHandler implements Response.Listener<JSONObject> {
    public final MoreFragment fragment;
    public final int variant;
    public final ProgressDialog dialog;

    public MoreResponseHandler(MoreFragment fragment, int variant, ProgressDialog dialog) {
        this.fragment = fragment;
        this.variant = variant;
        this.dialog = dialog;
    }

    @Override
    public void onResponse(JSONObject response) {
        // The dialog is dismissed first, so it closes even when parsing fails.
        dialog.dismiss();
        try {
            JSONArray array = response.getJSONArray("More");
            for (int i = 0; i < array.length(); i++) {
                JSONObject link = array.getJSONObject(i);
                // Items are added to whatever the list already holds. A missing title, image or
                // link key throws and jumps to the toast, and the entries added before it stay in
                // the list.
                fragment.items.add(new LinkItem(link.getString("title"), link.getString("image"), link.getString("link")));
            }
            fragment.recyclerView.setAdapter(new SkinListAdapter(fragment.items, fragment, 0));
        } catch (JSONException e) {
            Toast.makeText(fragment, "" + e.toString(), Toast.LENGTH_LONG).show();
        }
    }
}
