package unnamed;

import android.content.Context;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * What the full-screen player plays: the playlist (entries and the one to start with), the data
 * of its side panel, where progress is saved (WatchHistory, every few seconds while playing) and
 * what Back does when it leaves the player (the root's closePlayer).
 */
public final class PlayerScreenState {
    public final SidePanelData panelData;
    private final Playlist playlist;
    private final Context context;
    private final Function0<?> onClose;

    public PlayerScreenState(Context context, Playlist playlist, SidePanelData panelData, Function0<?> onClose) {
        this.context = context.getApplicationContext();
        this.playlist = playlist;
        this.panelData = panelData;
        this.onClose = onClose;
    }

    /** The entries to play, or null while there is nothing to play. */
    public Playlist playlist() {
        return playlist;
    }

    /** Saves how far [entry] has played, so that its details offer Resume. */
    public void saveProgress(MediaEntry entry, long positionMs, long durationMs) {
        WatchHistory.save(context, entry.storageKey(), entry.title, positionMs, durationMs);
    }

    /** The saved position of [entry] to start from, 0 when there is none. */
    public long savedPosition(MediaEntry entry) {
        return WatchHistory.positionFor(context, entry.storageKey());
    }

    /** Leaves the player. */
    public void close() {
        onClose.invoke();
    }

    /** The player's queue: the entries in order and the index to start at. */
    public static final class Playlist {
        public final List<MediaEntry> entries;
        public final int startIndex;

        public Playlist(List<MediaEntry> entries, int startIndex) {
            this.entries = entries;
            this.startIndex = startIndex;
        }

        /** The entries (Kotlin reads them as `items`). */
        public List<MediaEntry> getItems() {
            return entries;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Playlist && ((Playlist) other).startIndex == startIndex && ((Playlist) other).entries.equals(entries);
        }

        @Override
        public int hashCode() {
            return entries.hashCode() * 31 + startIndex;
        }
    }
}
