package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function the app's lambda classes implement (DispatchLambda, PlayerSetupFunction,
 * the player's callbacks): the real Function1, so every library call that takes a Function1 accepts
 * it. Values made elsewhere (Kotlin lambdas, the library's own functions) are plain Function1s, not
 * Lambda1s.
 */
public interface Lambda1 extends Function1<Object, Object> {
}
