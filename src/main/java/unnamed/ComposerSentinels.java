package unnamed;

import androidx.compose.runtime.Composer;

/** The Composer's markers the screens compare remembered slots with. */
public final class ComposerSentinels {
    /** What Composer.rememberedValue() returns for a slot not yet written (Composer.Empty). */
    public static final Object EMPTY = Composer.Companion.getEmpty();

    private ComposerSentinels() {
    }
}
