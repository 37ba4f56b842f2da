package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata.Entry;

/**
 * Metadata entry that carries only a group id: it adds nothing to a builder and has no bytes or
 * wrapped format, so equals and hashCode use groupId alone.
 */
public final class Mp4AlternateGroupKey implements Entry {
    public final int groupId;

    public Mp4AlternateGroupKey(int groupId) {
        this.groupId = groupId;
    }

    @Override // Metadata.Entry
    public void populateMediaMetadata(MediaMetadata.Builder builder) {
    }

    @Override // Metadata.Entry
    public byte[] getWrappedMetadataBytes() {
        return null;
    }

    @Override // Metadata.Entry
    public Format getWrappedMetadataFormat() {
        return null;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Mp4AlternateGroupKey)) {
            return false;
        }
        Mp4AlternateGroupKey mp4AlternateGroupKey = (Mp4AlternateGroupKey) other;
        return this.groupId == mp4AlternateGroupKey.groupId;
    }

    public int hashCode() {
        // The id itself is the hash, which stays consistent with equals comparing only groupId.
        return this.groupId;
    }

    public String toString() {
        return "Mp4AlternateGroup: " + this.groupId;
    }
}
