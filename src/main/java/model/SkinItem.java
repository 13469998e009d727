package model;

import java.util.Objects;

/** A skin: its name and the URL of its texture. Equal when both match. */
public final class SkinItem {
    public final String name;
    public final String textureUrl;

    public SkinItem(String name, String textureUrl) {
        this.name = name;
        this.textureUrl = textureUrl;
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
