package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The home's composable content that captures nothing: button labels and the backdrop, built once. */
public final class ComposableSingletons {
    /** The crossfading hero backdrop of a URL. */
    public static final ComposableLambda CROSSFADE_ITEM_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1129530587, false, new BackdropImage());
    /** "▶ Play" of the featured movie. */
    public static final ComposableLambda FEATURED_PRIMARY_LABEL = ComposableLambdaKt.composableLambdaInstance(1564318021, false, new ActionContent((byte) 13));
    /** "ⓘ More info" of the featured movie. */
    public static final ComposableLambda FEATURED_SECONDARY_LABEL = ComposableLambdaKt.composableLambdaInstance(-1904587826, false, new ActionContent((byte) 14));
    /** "Watch live TV" of the welcome. */
    public static final ComposableLambda WELCOME_PRIMARY_LABEL = ComposableLambdaKt.composableLambdaInstance(1118246905, false, new ActionContent((byte) 10));
    /** "Movies" of the welcome. */
    public static final ComposableLambda WELCOME_SECONDARY_LABEL = ComposableLambdaKt.composableLambdaInstance(-1053641442, false, new ActionContent((byte) 11));
    /** "Series" of the welcome. */
    public static final ComposableLambda WELCOME_TERTIARY_LABEL = ComposableLambdaKt.composableLambdaInstance(1069437661, false, new ActionContent((byte) 12));

    private ComposableSingletons() {
    }

    /**
     * The hero's info column tells [onFocusInside] whether the focus is inside it (true while one
     * of its buttons is focused), which pauses the rotation while the user is on a button.
     */
    public static Modifier onFocusInsideChanged(Modifier modifier, Function1 onFocusInside) {
        return FocusChangedModifierKt.onFocusChanged(modifier, (FocusState state) -> {
            onFocusInside.invoke(state.getHasFocus());
            return Unit.INSTANCE;
        });
    }
}
