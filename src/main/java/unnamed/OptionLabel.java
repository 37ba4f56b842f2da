package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** A source option's button label (ComposeUiUtils.renderSourceOption): kind 0 on the selected (primary) button, 1 on the other. */
public final class OptionLabel implements Function3<RowScope, Composer, Integer, Unit> {
    private final String title;
    private final byte kind;

    public OptionLabel(String title, byte kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Unit invoke(RowScope row, Composer composer, Integer changed) {
        FormScreenParts.buttonLabel(title, composer, 0);
        return Unit.INSTANCE;
    }
}
