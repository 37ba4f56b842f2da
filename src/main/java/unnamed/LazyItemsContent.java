package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for one item of a lazy list. The Comparable argument is the item index into
 * $categories, and the fourth argument carries change flags from the caller.
 */
public final class LazyItemsContent implements QuadFunction {
    public final List $categories;
    public final LiveTvViewModel $pageState;
    public final SelectionHint $selectionHint;
    public final long $selectionKey;
    public final TabsScrollState $tabsScrollState;
    public final MutableState $uiCallbacks;

    public LazyItemsContent(List list, LiveTvViewModel liveTvViewModel, SelectionHint selectionHint, long j, TabsScrollState tabsScrollState, MutableState request) {
        this.$categories = list;
        this.$pageState = liveTvViewModel;
        this.$selectionHint = selectionHint;
        this.$selectionKey = j;
        this.$tabsScrollState = tabsScrollState;
        this.$uiCallbacks = request;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object obj, Comparable comparable, Object obj2, Object obj3) {
        LazyItemScope itemScope = (LazyItemScope) obj;
        int iIntValue = ((Number) comparable).intValue();
        Composer composer = (Composer) obj2;
        int iIntValue2 = ((Number) obj3).intValue();
        // Record in the flags whether the item scope and the index changed since the last composition.
        if ((iIntValue2 & 6) == 0) {
            iIntValue2 |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((iIntValue2 & 48) == 0) {
            iIntValue2 |= composer.changed(iIntValue) ? 32 : 16;
        }
        // The second argument is false only when the bits under mask 147 equal 146. Otherwise the
        // body runs, and when it does not, the group is skipped as a whole.
        if (composer.shouldExecute((iIntValue2 & 147) != 146, iIntValue2 & 1)) {
            // The index must lie within $categories, or List.get throws IndexOutOfBoundsException.
            Channel category2 = (Channel) this.$categories.get(iIntValue);
            composer.startReplaceGroup(1996599715);
            Integer obj4 = category2.id;
            LiveTvViewModel liveTvViewModel = this.$pageState;
            boolean booleanChanged = composer.changedInstance(liveTvViewModel) | composer.changedInstance(category2);
            Object objRememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the load effect when the view model or the category instance changes, or
            // when nothing is remembered yet.
            if (booleanChanged || objRememberedValue == empty) {
                objRememberedValue = new LoadChannelEffect(liveTvViewModel, category2, null, (byte) 0);
                composer.updateRememberedValue(objRememberedValue);
            }
            ComposeUiUtils.launchedEffect((Function2) objRememberedValue, composer, obj4);
            List list = (List) liveTvViewModel.getEpgCache().get(category2.id);
            // A category with no cache entry gets an empty list, so renderItem never receives
            // null.
            List list2 = list == null ? EmptyList.INSTANCE : list;
            long jH = this.$tabsScrollState.getValue();
            // Only the first item gets the selection hint; every other index passes null.
            SelectionHint selectionHint = iIntValue == 0 ? this.$selectionHint : null;
            long j = this.$selectionKey;
            boolean changed = composer.changed(j);
            Object objRememberedValue2 = composer.rememberedValue();
            // Keyed on the selection key only, so a new $tabsScrollState by itself does not
            // rebuild the effect.
            if (changed || objRememberedValue2 == empty) {
                objRememberedValue2 = new TimeEffect(j, this.$tabsScrollState);
                composer.updateRememberedValue(objRememberedValue2);
            }
            Lambda1 lambda1 = (Lambda1) objRememberedValue2;
            boolean changed2 = composer.changedInstance(category2);
            Object objRememberedValue3 = composer.rememberedValue();
            if (changed2 || objRememberedValue3 == empty) {
                objRememberedValue3 = new ChannelEffectKey(category2, this.$uiCallbacks, (byte) 0);
                composer.updateRememberedValue(objRememberedValue3);
            }
            Lambda1 lambda12 = (Lambda1) objRememberedValue3;
            // Counts the index as changed when the flags already say so (bits under 48 equal 32),
            // or when they are not settled and a fresh check finds a change.
            boolean booleanChanged2 = composer.changedInstance(this.$pageState) | ((((iIntValue2 & 112) ^ 48) > 32 && composer.changed(iIntValue)) || (iIntValue2 & 48) == 32);
            Object objRememberedValue4 = composer.rememberedValue();
            if (booleanChanged2 || objRememberedValue4 == empty) {
                objRememberedValue4 = new CategoryKeyLambda(this.$pageState, iIntValue, (byte) 0);
                composer.updateRememberedValue(objRememberedValue4);
            }
            BackgroundModifiers.renderItem(this.$pageState, category2, list2, jH, selectionHint, lambda1, lambda12, (Action) objRememberedValue4, composer, 8);
            // Closes the group opened before reading the category. The skip path opens none.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
