/*
 * Seek index over per-track timestamp and byte-offset arrays, held in two SparseArrays keyed by
 * track id; trackId picks which pair getSeekPoints reads. A seek snaps to the latest indexed point
 * at or before the requested time. An empty index, or a time before the first entry, goes to time
 * 0 at endOffset. The table always reports seekable and not live.
 */
package unnamed;

import android.util.SparseArray;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class SeekTable implements SeekLookup {
    public final long durationUs;
    public final long endOffset;
    public final SparseArray offsetsByTrack;
    public final SparseArray timestampsByTrack;
    public final int trackId;

    public SeekTable(SparseArray timestampsByTrack, SparseArray offsetsByTrack, long durationUs, long endOffset, int trackId) {
        this.timestampsByTrack = timestampsByTrack;
        this.offsetsByTrack = offsetsByTrack;
        this.durationUs = durationUs;
        this.endOffset = endOffset;
        this.trackId = trackId;
    }

    @Override // unnamed.SeekLookup
    public boolean isSeekable() {
        return true;
    }

    @Override // unnamed.SeekLookup
    public boolean isLive() {
        return false;
    }

    @Override // unnamed.SeekLookup
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // unnamed.SeekLookup
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        // Both arrays for a track must have the same length, since offsets is read at the index
        // found in timestamps.
        int track = this.trackId;
        long[] timestamps = (long[]) this.timestampsByTrack.get(track);
        long[] offsets = (long[]) this.offsetsByTrack.get(track);
        if (timestamps == null || offsets == null) {
            timestamps = (long[]) this.timestampsByTrack.get(track);
            offsets = (long[]) this.offsetsByTrack.get(track);
            // Fall back to the first track that has an index
            if (timestamps == null || offsets == null) {
                timestamps = (long[]) this.timestampsByTrack.valueAt(0);
                offsets = (long[]) this.offsetsByTrack.valueAt(0);
            }
        }
        int length = timestamps.length;
        if (length != 0) {
            if (timeUs >= timestamps[0]) {
                // Finds the last timestamp not above timeUs. For example, with [0, 2000000,
                // 4000000] and timeUs 3000000 it picks index 1, so both returned points are time
                // 2000000 at offsets[1].
                int index = Util.binarySearchFloor(timestamps, timeUs, true, true);
                SeekPoint point = new SeekPoint(timestamps[index], offsets[index]);
                return new SeekMap.SeekPoints(point, point);
            }
        }
        SeekPoint startPoint = new SeekPoint(0L, this.endOffset);
        return new SeekMap.SeekPoints(startPoint, startPoint);
    }
}
