package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier under a name of its own (FillModifier, WeightModifier, SliderModifier) that hands every
 * call on to the real Compose modifier chain it wraps.
 */
public class DelegatingModifier implements Modifier {
    /** The real modifier chain. */
    public final Modifier modifier;

    public DelegatingModifier(Modifier modifier) {
        this.modifier = unwrap(modifier);
    }

    /** The real modifier behind a DelegatingModifier, or the modifier itself. */
    private static Modifier unwrap(Modifier modifier) {
        return modifier instanceof DelegatingModifier ? ((DelegatingModifier) modifier).modifier : modifier;
    }

    @Override
    public <R> R foldIn(R initial, Function2<? super R, ? super Element, ? extends R> operation) {
        return modifier.foldIn(initial, operation);
    }

    @Override
    public <R> R foldOut(R initial, Function2<? super Element, ? super R, ? extends R> operation) {
        return modifier.foldOut(initial, operation);
    }

    @Override
    public boolean any(Function1<? super Element, Boolean> predicate) {
        return modifier.any(predicate);
    }

    @Override
    public boolean all(Function1<? super Element, Boolean> predicate) {
        return modifier.all(predicate);
    }

    /** This chain followed by [other], as one real chain. */
    @Override
    public Modifier then(Modifier other) {
        return modifier.then(unwrap(other));
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Modifier && modifier.equals(unwrap((Modifier) other));
    }

    @Override
    public int hashCode() {
        return modifier.hashCode();
    }

    @Override
    public String toString() {
        return modifier.toString();
    }
}
