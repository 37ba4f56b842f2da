package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * A composable block made outside a composition (a lazy list's item or items content): the real
 * ComposableLambda that Compose builds for it (key, tracked, the block), called as the lazy list
 * calls it.
 */
public final class ComposableBlock implements Function3<Object, Composer, Integer, Unit>, Function4<Object, Object, Composer, Integer, Unit> {
    private final ComposableLambda lambda;

    public ComposableBlock(int key, boolean tracked, Object block) {
        lambda = ComposableLambdaKt.composableLambdaInstance(key, tracked, block);
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        lambda.invoke(scope, composer, changed.intValue());
        return Unit.INSTANCE;
    }

    @Override
    public Unit invoke(Object scope, Object index, Composer composer, Integer changed) {
        lambda.invoke(scope, index, composer, changed.intValue());
        return Unit.INSTANCE;
    }
}
