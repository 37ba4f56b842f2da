package unnamed;

import kotlin.jvm.functions.Function15;

/** A function of 15 parameters. */
public interface Callbacks14 extends ContinuationFn, Function15 {
}
