package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Modifier.align of a Box child. */
public final class AlignModifiers {
    private AlignModifiers() {
    }

    public static UiModifier align(Alignment alignment) {
        return UiModifier.of(BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment));
    }
}
