package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/** GET of the content JSON: the ad settings and the "More" links. */
public final class ContentRequest extends JsonObjectRequest {
    /** The content address: the stubs/ content server on this machine. */
    public static String url = "http://127.0.0.1:8765/content.json";

    public ContentRequest(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(Request.Method.GET, url, (JSONObject) null, listener, errorListener);
    }
}
