package model;

/** A "More" link: title, image (URL or asset path) and the address it opens. */
public final class LinkItem {
    public final String title;
    public final String image;
    public final String url;

    public LinkItem(String title, String image, String url) {
        this.title = title;
        this.image = image;
        this.url = url;
    }
}
