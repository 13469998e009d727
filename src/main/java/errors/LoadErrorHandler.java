package errors;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.torverio.welmevia.MoreFragment;

/** MoreFragment's online error listener: tells the user the links could not be loaded. */
public final class LoadErrorHandler implements Response.ErrorListener {
    public final MoreFragment fragment;
    public final int variant;

    public LoadErrorHandler(MoreFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Toast.makeText(fragment, "Could not load: " + error, Toast.LENGTH_LONG).show();
    }
}
