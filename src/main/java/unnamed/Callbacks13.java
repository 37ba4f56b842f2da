package unnamed;

import kotlin.jvm.functions.Function14;

/** A function of 14 parameters. */
public interface Callbacks13 extends ContinuationFn, Function14 {
}
