package unnamed;

import kotlin.jvm.functions.Function21;

/** A function of 21 parameters. */
public interface Callbacks19 extends ContinuationFn, Function21 {
}
