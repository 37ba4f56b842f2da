package unnamed;

/**
 * What a poster card shows (ComposeLambda kind 0): the title, the cover image's URL and the
 * rating as the server spells it ("7.25"; blank, zero or unparsable shows no badge).
 */
public final class PosterItem {
    public final String title;
    public final String imageUrl;
    public final String rating;

    public PosterItem(String title, String imageUrl, String rating) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.rating = rating;
    }
}
