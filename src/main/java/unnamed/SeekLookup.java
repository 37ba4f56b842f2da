package unnamed;

import androidx.media3.extractor.SeekMap;

/** A media3 SeekMap that also says whether its stream is live. */
public interface SeekLookup extends SeekMap {
    boolean isLive();
}
