package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * The composable content lambdas of the merged lambda classes (ComposeLambda, ActionContent): a
 * kotlin Function3 taking the receiver scope, the Composer and the changed flags.
 */
public interface SuspendFunction2 extends Function3<Object, Object, Object, Object> {
}
