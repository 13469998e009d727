package callbacks;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The splash's content error listener: logs, and the splash goes on with the settings it has.
 * Variant 11 is only the object HomeActivity hands to the consent update as its settings.
 */
public final class DefaultCallback implements Response.ErrorListener {
    public final int variant;

    public DefaultCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        Log.w("DefaultCallback", "Content request failed", error);
    }
}
