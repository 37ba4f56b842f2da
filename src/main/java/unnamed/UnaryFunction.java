package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A one-argument function the app's lambda classes implement (a content key, a state setter, a
 * draw block): the real Function1, so library calls taking a Function1 accept it.
 */
public interface UnaryFunction extends Function1<Object, Object> {
}
