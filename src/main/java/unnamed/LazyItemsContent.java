package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composable body for one item of a lazy list. The Comparable argument is the item index into
 * channels, and the fourth argument carries change flags from the caller.
 */
public final class LazyItemsContent implements QuadFunction {
    public final List channels;
    public final LiveTvViewModel viewModel;
    public final FirstRowFocus firstRowFocus;
    public final long maxClockLagMs;
    public final ChannelRowClock clock;
    public final MutableState focusedChannel;

    public LazyItemsContent(List channels, LiveTvViewModel viewModel, FirstRowFocus firstRowFocus, long maxClockLagMs, ChannelRowClock clock, MutableState focusedChannel) {
        this.channels = channels;
        this.viewModel = viewModel;
        this.firstRowFocus = firstRowFocus;
        this.maxClockLagMs = maxClockLagMs;
        this.clock = clock;
        this.focusedChannel = focusedChannel;
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object scope, Comparable indexValue, Object composerValue, Object changedValue) {
        LazyItemScope itemScope = (LazyItemScope) scope;
        int index = ((Number) indexValue).intValue();
        Composer composer = (Composer) composerValue;
        int dirty = ((Number) changedValue).intValue();
        // Record in the flags whether the item scope and the index changed since the last composition.
        if ((dirty & 6) == 0) {
            dirty |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((dirty & 48) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // The second argument is false only when the bits under mask 147 equal 146. Otherwise the
        // body runs, and when it does not, the group is skipped as a whole.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The index must lie within channels, or List.get throws IndexOutOfBoundsException.
            Channel channel = (Channel) this.channels.get(index);
            composer.startReplaceGroup(1996599715);
            Integer channelId = channel.id;
            LiveTvViewModel model = this.viewModel;
            boolean effectChanged = composer.changedInstance(model) | composer.changedInstance(channel);
            Object loadEffect = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Rebuilds the load effect when the view model or the channel instance changes, or
            // when nothing is remembered yet.
            if (effectChanged || loadEffect == empty) {
                loadEffect = new LoadChannelEffect(model, channel, null, (byte) 0);
                composer.updateRememberedValue(loadEffect);
            }
            ComposeUiUtils.launchedEffect((Function2) loadEffect, composer, channelId);
            List epg = (List) model.getEpgCache().get(channel.id);
            // A channel with no cache entry gets an empty list, so renderItem never receives
            // null.
            List programmes = epg == null ? EmptyList.INSTANCE : epg;
            long now = this.clock.getValue();
            // Only the first item gets the focus requester; every other index passes null.
            FirstRowFocus rowFocus = index == 0 ? this.firstRowFocus : null;
            long maxLag = this.maxClockLagMs;
            boolean changed = composer.changed(maxLag);
            Object onFocusTime = composer.rememberedValue();
            // Keyed on the maximum lag only, so a new clock by itself does not
            // rebuild the effect.
            if (changed || onFocusTime == empty) {
                onFocusTime = new ClockCatchUp(maxLag, this.clock);
                composer.updateRememberedValue(onFocusTime);
            }
            Function1 onFocusTimeCallback = (Function1) onFocusTime;
            boolean channelChanged = composer.changedInstance(channel);
            Object onFocused = composer.rememberedValue();
            if (channelChanged || onFocused == empty) {
                onFocused = new ChannelRowFocus(channel, this.focusedChannel, (byte) 0);
                composer.updateRememberedValue(onFocused);
            }
            Function1 onFocusedCallback = (Function1) onFocused;
            // Counts the index as changed when the flags already say so (bits under 48 equal 32),
            // or when they are not settled and a fresh check finds a change.
            boolean clickChanged = composer.changedInstance(this.viewModel) | ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32);
            Object onClick = composer.rememberedValue();
            if (clickChanged || onClick == empty) {
                onClick = new ChannelRowClick(this.viewModel, index, (byte) 0);
                composer.updateRememberedValue(onClick);
            }
            BackgroundModifiers.renderItem(this.viewModel, channel, programmes, now, rowFocus, onFocusTimeCallback, onFocusedCallback, (Action) onClick, composer, 8);
            // Closes the group opened before reading the channel. The skip path opens none.
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
