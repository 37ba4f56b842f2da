package unnamed;

import kotlin.jvm.functions.Function13;

/** A function of 13 parameters. */
public interface Callbacks11 extends ContinuationFn, Function13 {
}
