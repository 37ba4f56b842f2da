package unnamed;

import java.util.List;

/**
 * What the player's side panel (opened with MENU, CAPTIONS, SETTINGS or the panel button) offers
 * for the playing item: its heading and the other entries of the playlist to jump to.
 */
public final class SidePanelData {
    /** The panel's look: its width in dp. */
    public static final PanelConfig config = new PanelConfig(360.0f);

    public final String heading;
    public final List<MediaEntry> entries;

    public SidePanelData(String heading, List<MediaEntry> entries) {
        this.heading = heading;
        this.entries = entries;
    }

    /** The side panel's width in dp. */
    public static final class PanelConfig {
        public final float widthDp;

        public PanelConfig(float widthDp) {
            this.widthDp = widthDp;
        }
    }
}
