package unnamed;

import kotlin.jvm.functions.Function20;

/** A function of 20 parameters. */
public interface Callbacks19 extends ContinuationFn, Function20 {
}
