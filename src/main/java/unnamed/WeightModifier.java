package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

/**
 * Modifier.weight(weight, fill) of a Row child: the child shares the row's remaining width by its
 * weight (filling its share when fill is set).
 */
public final class WeightModifier extends DelegatingModifier {
    public WeightModifier(float weight, boolean fill) {
        super(RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, fill));
    }
}
