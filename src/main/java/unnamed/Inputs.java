package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The add-playlist form's labelled text fields. */
public final class Inputs {
    private Inputs() {
    }

    /**
     * A labelled text field showing value, onChange getting each edit. imeAction is ImeAction's
     * value (6 Next, 7 Done: onImeAction runs); isPassword hides the text. In defaults bit 3 means
     * no modifier. The width and the two flags after onImeAction are always left at their defaults
     * by the form (a full-width, single-line field).
     */
    @SuppressWarnings("unchecked")
    public static void textField(String label, String value, Function1 onChange, Modifier modifier, int imeAction, boolean isPassword,
            Function0<kotlin.Unit> onImeAction, float width, boolean flag1, boolean flag2, Composer composer, int changed, int defaults) {
        FormScreenParts.textField(label, value, (Function1) onChange, (defaults & 8) != 0 ? null : modifier, imeAction, isPassword,
                onImeAction, false, composer, 0);
    }
}
