package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusRequester;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The parental PIN dialog's content (ComposeUiUtils.renderParentalPinDialog): the PIN field that
 * [focusRequester] focuses, the wrong-PIN line while [pinError] is set, Cancel ([onDismiss]) and OK
 * ([onPinEntered] with the PIN; a Boolean false answer marks it wrong). It runs in the dialog
 * card's column (its ColumnScope is the first argument).
 */
public final class PinDialogContent implements Function3<Object, Composer, Integer, Unit> {
    private final FocusRequester focusRequester;
    private final Function1 onPinEntered;
    private final Function0<Unit> onDismiss;
    private final MutableState<String> pin;
    private final MutableState<Boolean> pinError;

    @SuppressWarnings("unchecked")
    public PinDialogContent(FocusRequester focusRequester, Function1 onPinEntered, Function0<Unit> onDismiss, MutableState<?> pin, MutableState<?> pinError) {
        this.focusRequester = focusRequester;
        this.onPinEntered = onPinEntered;
        this.onDismiss = onDismiss;
        this.pin = (MutableState<String>) pin;
        this.pinError = (MutableState<Boolean>) pinError;
    }

    @Override
    public Unit invoke(Object columnScope, Composer composer, Integer changed) {
        FormScreenParts.pinDialogBody(focusRequester, onPinEntered, onDismiss, pin, pinError, composer, 0);
        return Unit.INSTANCE;
    }
}
