package unnamed;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/** Box content alignment (BoxScope.align), which does not depend on the box it is called in. */
public final class AlignedScope {
    private AlignedScope() {
    }

    /** A modifier placing its element at [alignment] inside the enclosing Box. */
    public static Modifier align(Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
