package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Metadata;

/**
 * A media3 Metadata.Entry written under shorter names: applyTo fills a MediaMetadata builder,
 * getBytes and getDrmInitData give the wrapped metadata's bytes and format.
 */
public interface MetadataEntry extends Metadata.Entry {
    void applyTo(MediaMetadata.Builder builder);

    byte[] getBytes();

    Format getDrmInitData();

    @Override
    default void populateMediaMetadata(MediaMetadata.Builder builder) {
        applyTo(builder);
    }

    @Override
    default byte[] getWrappedMetadataBytes() {
        return getBytes();
    }

    @Override
    default Format getWrappedMetadataFormat() {
        return getDrmInitData();
    }
}
