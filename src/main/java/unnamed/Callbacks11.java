package unnamed;

import kotlin.jvm.functions.Function12;

/** A function of 12 parameters. */
public interface Callbacks11 extends ContinuationFn, Function12 {
}
