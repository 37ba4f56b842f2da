package unnamed;

import kotlin.jvm.functions.Function16;

/** A function of 16 parameters. */
public interface Callbacks15 extends ContinuationFn, Function16 {
}
