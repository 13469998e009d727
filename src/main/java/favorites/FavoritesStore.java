/*
 * Saves and restores the favourite skins. save writes the whole list as one JSON string under one
 * key, replacing what was stored, and load parses it back into SkinItems through SkinItem.listOf.
 */
package favorites;

import android.content.Context;

import java.util.ArrayList;

import model.SkinItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** The favourite skins, kept in SharedPreferences as a JSON array of {"name", "texture"}. */
public final class FavoritesStore {
    private static final String PREFS = "favorites";
    private static final String KEY = "skins";

    /** Returns the saved SkinItems, or null when nothing was ever saved. */
    public static ArrayList load(Context context) {
        String json = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(KEY, null);
        if (json == null) {
            return null;
        }
        try {
            // Unreadable stored text also gives null, so a caller cannot tell it apart from
            // nothing ever saved.
            return SkinItem.listOf(new JSONArray(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public static void save(Context context, ArrayList items) {
        JSONArray array = new JSONArray();
        try {
            for (Object o : items) {
                SkinItem item = (SkinItem) o;
                array.put(new JSONObject().put("name", item.name).put("texture", item.textureUrl));
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // apply writes in the background, but a load made right after already reads the new value
        // from memory.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putString(KEY, array.toString()).apply();
    }
}
