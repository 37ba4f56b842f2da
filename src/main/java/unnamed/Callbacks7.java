package unnamed;

import kotlin.jvm.functions.Function8;

/** A function of 8 parameters. */
public interface Callbacks7 extends ContinuationFn, Function8 {
}
