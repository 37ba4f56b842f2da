package unnamed;

import kotlin.jvm.functions.Function3;

/** A function of 3 parameters. */
public interface Callbacks2 extends ContinuationFn, Function3 {
}
