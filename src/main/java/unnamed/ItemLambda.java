package unnamed;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * One item of a series' season row (DispatchLambda kind 11): a button "Season N" for the key at
 * the index; choosing it hands the key to the listener.
 */
public final class ItemLambda implements Function4<Object, Object, Object, Object, Object> {
    private final List<?> keys;
    private final ItemClickListener listener;
    private final byte kind;

    public ItemLambda(List<?> keys, ItemClickListener listener, byte kind) {
        this.keys = keys;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object itemScope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        Object season = keys.get((Integer) index);
        // The click action is kept while the season and the listener stay the same.
        boolean changedKey = composer.changed(season) | composer.changedInstance(listener);
        Object onClick = composer.rememberedValue();
        if (changedKey || onClick == Composer.Companion.getEmpty()) {
            onClick = new ClickLambda(listener, season, (byte) 3);
            composer.updateRememberedValue(onClick);
        }
        ComposeBridges.seasonButton(I18n.tr("Season {0}", season), (ClickLambda) onClick, composer, 0);
        return Unit.INSTANCE;
    }
}
