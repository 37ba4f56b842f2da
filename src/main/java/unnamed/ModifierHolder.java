package unnamed;

import androidx.compose.ui.Modifier;

/** A node that holds a modifier chain, replaced as a whole (DispatchLambda kind 3). */
public final class ModifierHolder {
    public Modifier modifier = Modifier.Companion;

    public void setModifier(Modifier modifier) {
        this.modifier = modifier;
    }
}
