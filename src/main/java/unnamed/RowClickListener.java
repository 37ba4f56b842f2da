package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a list row does when chosen: called with the row's item (DispatchLambda kind 28). Kotlin
 * callers write `RowClickListener { item -> ... }`.
 */
public interface RowClickListener extends Function1<Object, Object> {
}
