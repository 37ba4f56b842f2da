package unnamed;

import okio.Source;

/** Where a file system reads bytes from (an okio Source). */
public interface ReadSource extends Source {
}
