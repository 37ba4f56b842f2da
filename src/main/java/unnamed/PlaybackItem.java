package unnamed;

import androidx.media3.common.DrmInitData;

/**
 * A part of an HLS media playlist (media3's HlsMediaPlaylist.Part).
 * A SegmentBase with independent and preload flags. The other arguments go to the parent constructor in the
 * same order.
 */
public final class PlaybackItem extends SegmentBase {
    public final boolean isPreload;
    public final boolean isIndependent;

    public PlaybackItem(String url, Segment initializationSegment, long durationUs, int relativeDiscontinuitySequence, long relativeStartTimeUs,
            DrmInitData drmInitData, String fullSegmentEncryptionKeyUri, String encryptionIV, long byteRangeOffset, long byteRangeLength,
            boolean hasGapTag, boolean isIndependent, boolean isPreload) {
        super(url, initializationSegment, durationUs, relativeDiscontinuitySequence, relativeStartTimeUs, drmInitData, fullSegmentEncryptionKeyUri, encryptionIV, byteRangeOffset, byteRangeLength, hasGapTag);
        this.isIndependent = isIndependent;
        this.isPreload = isPreload;
    }
}
