package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The add-playlist form's submit button label (kind 9): "Adding…" while the playlist is being added, else "Add playlist". */
public final class SubmitLabel implements Function3<RowScope, Composer, Integer, Unit> {
    private final PlaylistFormState formState;
    private final byte kind;

    public SubmitLabel(PlaylistFormState formState, byte kind) {
        this.formState = formState;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        FormScreenParts.buttonLabel(I18n.tr(formState.isSubmitting ? "Adding…" : "Add playlist"), composer, 0);
        return Unit.INSTANCE;
    }
}
