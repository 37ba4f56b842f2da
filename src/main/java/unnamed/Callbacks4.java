package unnamed;

import kotlin.jvm.functions.Function5;

/** A function of 5 parameters. */
public interface Callbacks4 extends ContinuationFn, Function5 {
}
