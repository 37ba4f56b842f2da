package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

/** The layout node companion the hand-emitted layouts read their setters from. */
public final class UiNodeDefaults {
    public static final ComposeUiNode.Companion INSTANCE = ComposeUiNode.Companion;

    private UiNodeDefaults() {
    }
}
