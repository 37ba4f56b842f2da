package unnamed;

import kotlin.jvm.functions.Function11;

/** A function of 11 parameters. */
public interface Callbacks10 extends ContinuationFn, Function11 {
}
