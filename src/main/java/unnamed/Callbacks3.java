package unnamed;

import kotlin.jvm.functions.Function4;

/** A function of 4 parameters. */
public interface Callbacks3 extends ContinuationFn, Function4 {
}
