package unnamed;

import com.google.zxing.qrcode.decoder.Version;

import java.util.ArrayList;
import java.util.List;

/** A segmentation the minimal encoder found for one version: its segments in order (zxing's MinimalEncoder.ResultList). */
public final class ResultList {
    private static final Class<?> TYPE = MinimalEncoder.load("com.google.zxing.qrcode.encoder.MinimalEncoder$ResultList");

    /** The minimal encoder that made it. */
    public final MinimalEncoder encoder;
    /** The version it was made for. */
    public final Version version;
    /** Its segments. */
    public final ArrayList<ResultNode> nodes;
    private final Object list;

    ResultList(MinimalEncoder encoder, Object list) {
        this.encoder = encoder;
        this.list = list;
        this.version = (Version) MinimalEncoder.field(TYPE, "version", list);
        ArrayList<ResultNode> segments = new ArrayList<>();
        for (Object node : (List<?>) MinimalEncoder.field(TYPE, "list", list)) {
            segments.add(new ResultNode(this, node));
        }
        this.nodes = segments;
    }

    /** The number of bits the segments take in a code of the given version. */
    public int getSize(Version version) {
        return (Integer) MinimalEncoder.call(TYPE, "getSize", list, new Class<?>[]{Version.class}, version);
    }
}
