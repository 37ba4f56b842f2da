package unnamed;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/** Layout weights of a row's and a column's children (RowScope/ColumnScope weight), for the Kotlin screens. */
public final class LayoutWeights {
    private LayoutWeights() {
    }

    /** A row child's {@code Modifier.weight(1f, fill)}. */
    public static Modifier row(boolean fill) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, fill);
    }

    /** A column child's {@code Modifier.weight(weight, fill)}. */
    public static Modifier column(float weight, boolean fill) {
        return ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill);
    }
}
