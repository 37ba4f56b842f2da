/*
 * Adapts an InputStream to an okio Source. Each read makes one stream read of up to 8192 bytes,
 * appends what came back to the okio Buffer, and returns that count, or -1 at end of stream.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

import okio.Buffer;
import okio.Source;
import okio.Timeout;

/** A Source reading from an InputStream, checking its timeout before each read. */
public final class StreamSource implements Source {
    private final InputStream in;
    private final Timeout timeout;

    public StreamSource(InputStream in, Timeout timeout) {
        this.in = in;
        this.timeout = timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) throws IOException {
        // A zero request returns before the timeout check or any stream read.
        if (byteCount == 0L) {
            return 0L;
        }
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        timeout.throwIfReached();
        // The stream may return fewer bytes than asked for: a request for 20000 reads at most 8192
        // and returns the real count.
        byte[] bytes = new byte[(int) Math.min(byteCount, 8192L)];
        int read = in.read(bytes);
        if (read == -1) {
            return -1L;
        }
        sink.write(bytes, 0, read);
        return read;
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        in.close();
    }

    @Override
    public String toString() {
        return "source(" + in + ")";
    }
}
