package unnamed;

import okio.Sink;

/** Where a file system writes bytes (an okio Sink). */
public interface DataSink extends Sink {
}
