package unnamed;

import kotlin.jvm.functions.Function7;

/** A function of 7 parameters. */
public interface Callbacks6 extends ContinuationFn, Function7 {
}
