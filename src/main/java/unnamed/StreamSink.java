/*
 * Adapts an OutputStream to an okio Sink. write drains the okio Buffer into the stream in pieces
 * of at most 8192 bytes and checks the timeout before each piece. flush and close go straight to
 * the stream.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

import okio.Buffer;
import okio.Sink;
import okio.Timeout;

/** A Sink writing to an OutputStream, checking its timeout before each chunk. */
public final class StreamSink implements Sink {
    private final OutputStream out;
    private final Timeout timeout;

    public StreamSink(OutputStream out, Timeout timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    @Override
    public void write(Buffer source, long byteCount) throws IOException {
        // Counts outside 0 to the buffer size are rejected before anything is written, so the
        // buffer stays untouched.
        if (byteCount < 0 || byteCount > source.size()) {
            throw new ArrayIndexOutOfBoundsException("size=" + source.size() + " byteCount=" + byteCount);
        }
        long remaining = byteCount;
        while (remaining > 0) {
            timeout.throwIfReached();
            // For example, 20000 bytes go out as 8192, 8192 and 3616, with three timeout checks.
            long chunk = Math.min(remaining, 8192L);
            source.writeTo(out, chunk);
            remaining -= chunk;
        }
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public Timeout timeout() {
        return timeout;
    }

    @Override
    public void close() throws IOException {
        out.close();
    }

    @Override
    public String toString() {
        return "sink(" + out + ")";
    }
}
