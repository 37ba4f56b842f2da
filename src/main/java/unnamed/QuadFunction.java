package unnamed;

import kotlin.jvm.functions.Function4;

/**
 * The item content of a lazy list (LazyListScope.items): the real Function4 of the item scope, the
 * index, the Composer and the changed flags. The index arrives as an Integer; implementations take
 * it as a Comparable.
 */
public interface QuadFunction extends Function4<Object, Object, Object, Object, Object> {
    Object invoke(Object scope, Comparable index, Object composer, Object changed);

    @Override
    default Object invoke(Object scope, Object index, Object composer, Object changed) {
        return invoke(scope, (Comparable) index, composer, changed);
    }
}
