/*
 * Declares queries over the available media codecs: a codec count, codec info by index, and checks
 * of a MIME type's format or feature support against given capabilities.
 */
package unnamed;

import android.media.MediaCodecInfo;

public interface CodecSupport {
    boolean isHardwareAccelerated();

    MediaCodecInfo getCodecInfoAt(int i);

    boolean isFormatSupported(String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    int getCodecCount();

    boolean isFeatureSupported(String mimeType, String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
