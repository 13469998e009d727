/*
 * Copies the content JSON into AdConfig by reflection: each public field whose name is a key of
 * the response gets that key's value.
 */
package responses;

import com.android.volley.Response;

import config.AdConfig;

import java.lang.reflect.Field;

import org.json.JSONObject;

/** The splash's content listener: copies each key named as an AdConfig field into that field. */
public final class ResponseHandler implements Response.Listener<JSONObject> {
    public final int variant;

    public ResponseHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public void onResponse(JSONObject response) {
        for (Field field : AdConfig.class.getFields()) {
            String key = field.getName();
            if (response.has(key)) {
                try {
                    // int fields take optInt and all others optString. For example,
                    // {"interstitialInterval":"x"} sets that field to 0, and keys that are absent
                    // keep their old values.
                    field.set(null, field.getType() == int.class ? (Object) response.optInt(key) : response.optString(key));
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
