package unnamed;

import androidx.compose.ui.Modifier;

/** The empty modifier (Modifier.Companion) that the screens' modifier chains start from. */
public final class BaseModifier extends UiModifier {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(Modifier.Companion);
    }
}
