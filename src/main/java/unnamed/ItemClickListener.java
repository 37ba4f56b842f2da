package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * What a season row does when a season is chosen: called with the season's key (DispatchLambda
 * kind 11). Kotlin callers write `ItemClickListener { season -> ... }`.
 */
public interface ItemClickListener extends Function1<Object, Object> {
}
