package unnamed;

import kotlin.jvm.functions.Function19;

/** A function of 19 parameters. */
public interface Callbacks18 extends ContinuationFn, Function19 {
}
