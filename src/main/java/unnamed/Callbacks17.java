package unnamed;

import kotlin.jvm.functions.Function18;

/** A function of 18 parameters. */
public interface Callbacks17 extends ContinuationFn, Function18 {
}
