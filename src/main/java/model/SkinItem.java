package model;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A skin: its name and the URL of its texture. Equal when both match. */
public final class SkinItem {
    public final String name;
    public final String textureUrl;

    public SkinItem(String name, String textureUrl) {
        this.name = name;
        this.textureUrl = textureUrl;
    }

    /** The skins of a JSON array of {"name", "texture"} objects, as skin.json and the store keep them. */
    public static ArrayList listOf(JSONArray array) throws JSONException {
        ArrayList skins = new ArrayList();
        for (int i = 0; i < array.length(); i++) {
            JSONObject skin = array.getJSONObject(i);
            skins.add(new SkinItem(skin.getString("name"), skin.getString("texture")));
        }
        return skins;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SkinItem && Objects.equals(name, ((SkinItem) o).name) && Objects.equals(textureUrl, ((SkinItem) o).textureUrl);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, textureUrl);
    }
}
