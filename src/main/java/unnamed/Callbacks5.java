package unnamed;

import kotlin.jvm.functions.Function6;

/** A function of 6 parameters. */
public interface Callbacks5 extends ContinuationFn, Function6 {
}
