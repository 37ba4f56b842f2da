package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A no-argument action the app's callback classes implement (a button's onClick, a dialog's
 * dismiss): the real Function0, so every library call taking a Function0 accepts it. Values made
 * elsewhere (Kotlin lambdas, the library) are plain Function0s, not Actions.
 */
public interface Action extends Function0<Unit> {
}
