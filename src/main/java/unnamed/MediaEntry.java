package unnamed;

import java.util.Objects;

/**
 * One playable item of the player: a movie or an episode, with the address of its stream on the
 * Xtream server, the title and subtitle the controls show, and the key its watch progress is
 * saved under in WatchHistory ("movie:<id>" or "episode:<id>").
 */
public final class MediaEntry {
    public final String key;
    public final String title;
    public final String subtitle;
    public final String url;

    public MediaEntry(String key, String title, String subtitle, String url) {
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.url = url;
    }

    /** A movie: "<server>/movie/<user>/<pass>/<id>.<ext>", saved as "movie:<id>". */
    public static MediaEntry movie(Credentials credentials, VodStream movie, String subtitle) {
        return new MediaEntry("movie:" + movie.id, movie.name, subtitle, streamUrl(credentials, "movie", String.valueOf(movie.id), movie.containerExtension));
    }

    /** An episode: "<server>/series/<user>/<pass>/<id>.<ext>", saved as "episode:<id>". */
    public static MediaEntry episode(Credentials credentials, Episode episode, String subtitle) {
        return new MediaEntry("episode:" + episode.id, episode.title, subtitle, streamUrl(credentials, "series", episode.id, episode.containerExtension));
    }

    /** The stream address of an item of [kind] ("movie" or "series"); the extension defaults to mp4. */
    public static String streamUrl(Credentials credentials, String kind, String id, String extension) {
        String ext = extension == null || extension.isEmpty() ? "mp4" : extension;
        return credentials.baseUrl() + "/" + kind + "/" + credentials.username + "/" + credentials.password + "/" + id + "." + ext;
    }

    /** The WatchHistory key: "movie:<id>" or "episode:<id>". */
    public String storageKey() {
        return key;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MediaEntry)) {
            return false;
        }
        MediaEntry that = (MediaEntry) other;
        return key.equals(that.key) && title.equals(that.title) && subtitle.equals(that.subtitle) && url.equals(that.url);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, title, subtitle, url);
    }
}
