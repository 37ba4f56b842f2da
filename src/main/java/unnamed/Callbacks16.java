package unnamed;

import kotlin.jvm.functions.Function17;

/** A function of 17 parameters. */
public interface Callbacks16 extends ContinuationFn, Function17 {
}
