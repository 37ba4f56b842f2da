package unnamed;

import androidx.media3.common.DrmInitData;

/**
 * A playlist item (the HLS SegmentBase shape): its uri, the item it depends on, timing, DRM data,
 * encryption key and IV, byte range and a gap flag. PlaybackItem adds pinned and hidden flags.
 */
public class BaseItem {

    /** An item that others refer to (such as an initialization segment): a BaseItem itself. */
    public static class Channel extends BaseItem {
        public Channel(String id, Channel channel, long playbackPosition, int position, long progress,
                DrmInitData source, String title, String accountId, long duration, long contentId,
                boolean isCompleted) {
            super(id, channel, playbackPosition, position, progress, source, title, accountId, duration, contentId, isCompleted);
        }
    }

    public final String id;
    public final Channel channel;
    public final long playbackPosition;
    public final int position;
    public final long progress;
    public final DrmInitData source;
    public final String title;
    public final String accountId;
    public final long duration;
    public final long contentId;
    public final boolean isCompleted;

    public BaseItem(String id, Channel channel, long playbackPosition, int position, long progress,
            DrmInitData source, String title, String accountId, long duration, long contentId,
            boolean isCompleted) {
        this.id = id;
        this.channel = channel;
        this.playbackPosition = playbackPosition;
        this.position = position;
        this.progress = progress;
        this.source = source;
        this.title = title;
        this.accountId = accountId;
        this.duration = duration;
        this.contentId = contentId;
        this.isCompleted = isCompleted;
    }
}
