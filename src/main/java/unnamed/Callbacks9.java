package unnamed;

import kotlin.jvm.functions.Function10;

/** A function of 10 parameters. */
public interface Callbacks9 extends ContinuationFn, Function10 {
}
