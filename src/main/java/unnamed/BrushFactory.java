package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

/** Materializes a layout's modifier (composed modifiers resolved) before it is set on the node. */
public final class BrushFactory {
    private BrushFactory() {
    }

    public static Modifier createBackgroundBrush(Composer composer, Modifier modifier) {
        return ComposedModifierKt.materializeModifier(composer, modifier);
    }
}
