package unnamed;

import androidx.media3.common.DrmInitData;

/**
 * A BaseItem with pinned and hidden flags. The other arguments go to the parent constructor in the
 * same order.
 */
public final class PlaybackItem extends BaseItem {
    public final boolean isHidden;
    public final boolean isPinned;

    public PlaybackItem(String id, Channel channel, long playbackPosition, int position, long progress,
            DrmInitData source, String title, String accountId, long duration, long contentId,
            boolean isCompleted, boolean isPinned, boolean isHidden) {
        super(id, channel, playbackPosition, position, progress, source, title, accountId, duration, contentId, isCompleted);
        this.isPinned = isPinned;
        this.isHidden = isHidden;
    }
}
