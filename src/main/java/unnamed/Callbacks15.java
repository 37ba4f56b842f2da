package unnamed;

import kotlin.jvm.functions.Function17;

/** A function of 17 parameters. */
public interface Callbacks15 extends ContinuationFn, Function17 {
}
