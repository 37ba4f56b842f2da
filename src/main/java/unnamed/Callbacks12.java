package unnamed;

import kotlin.jvm.functions.Function13;

/** A function of 13 parameters. */
public interface Callbacks12 extends ContinuationFn, Function13 {
}
