package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

/** Modifier.fillMaxSize(fraction): the element takes that share of the space it is given. */
public final class FillModifier extends DelegatingModifier {
    public FillModifier(float fraction) {
        super(SizeKt.fillMaxSize(Modifier.Companion, fraction));
    }
}
