package unnamed;

import kotlin.KotlinNothingValueException;

/** Marks code after a call that never returns (Kotlin's Nothing), as compiled Kotlin does. */
public final class Unreachable {
    private Unreachable() {
    }

    public static void fail() {
        throw new KotlinNothingValueException();
    }
}
