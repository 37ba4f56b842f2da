package unnamed;

import kotlin.jvm.functions.Function9;

/** A function of 9 parameters. */
public interface Callbacks8 extends ContinuationFn, Function9 {
}
