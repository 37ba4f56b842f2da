package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A modifier as the ComposeUiUtils screens hold it: a real Compose Modifier (every call hands on to
 * the wrapped one), under the name their holders return. {@link #unwrap} gives the library the
 * wrapped modifier itself, which is what the node setters and the library calls receive.
 */
public class UiModifier implements Modifier {
    /** The real modifier chain. */
    public final Modifier modifier;

    public UiModifier(Modifier modifier) {
        this.modifier = unwrap(modifier);
    }

    /** The modifier as a UiModifier (itself if it already is one). */
    public static UiModifier of(Modifier modifier) {
        return modifier instanceof UiModifier ? (UiModifier) modifier : new UiModifier(modifier);
    }

    /** The real modifier behind a UiModifier, or the modifier itself. */
    public static Modifier unwrap(Modifier modifier) {
        return modifier instanceof UiModifier ? ((UiModifier) modifier).modifier : modifier;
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

    /** This chain followed by [other]. */
    @Override
    public UiModifier then(Modifier other) {
        return of(modifier.then(unwrap(other)));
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
