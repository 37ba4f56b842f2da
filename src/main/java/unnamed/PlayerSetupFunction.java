/*
 * Bundles five Compose callbacks in a single Function1: kind picks the branch, and six untyped
 * slots hold the values that branch captured. Kind 0 places measured box children in a placement
 * scope. Kinds 1 to 3 add items to a LazyListScope for a generic item list, a channel list with a
 * footer and a program detail page. Any other kind attaches a playback listener to a player. Each
 * slot's meaning depends on kind, so the caller must pass objects of the types that branch casts
 * to, in the right order.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.focus.FocusRequester;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public final class PlayerSetupFunction implements Function1 {
    /**
     * 0 to 3 select the matching case; every other value falls through to the player-listener
     * branch.
     */
    public final byte kind;
    /**
     * The six slots are untyped; each branch casts them to its own types, and a mismatch throws
     * ClassCastException when invoke runs.
     */
    public final Object set;
    public final Object list;
    public final Object config;
    public final Object resolver;
    public final Object holder;
    public final Object tracker;

    /**
     * Builds the channel-list callback (kind 2) with typed parameters; list and set go to the
     * fields of the same name, matching what case 2 reads.
     */
    public PlayerSetupFunction(List list, Set set, FocusRequester config, LiveTvViewModel resolver, Channel holder, MutableState tracker) {
        kind = 2;
        this.list = list;
        this.set = set;
        this.config = config;
        this.resolver = resolver;
        this.holder = holder;
        this.tracker = tracker;
    }

    /**
     * General form for any kind; here set comes before list, the reverse of the typed
     * constructor's order.
     */
    public PlayerSetupFunction(Object set, Object list, Object config, Object resolver, Object holder, Object tracker, byte kind) {
        this.kind = kind;
        this.set = set;
        this.list = list;
        this.config = config;
        this.resolver = resolver;
        this.holder = holder;
        this.tracker = tracker;
    }

    @Override
    public final Object invoke(Object input) {
        // collection is used only by case 3, where it stays null until it is filled from the
        // details.
        Collection collection = null;
        Unit unit = Unit.INSTANCE;
        // i is the loop index in case 0 and stays 0 in every other branch.
        int i = 0;
        switch (kind) {
            case 0:
                Placeable[] children = (Placeable[]) set;
                List measurables = (List) list;
                MeasureScope measureScope = (MeasureScope) config;
                IntRef width = (IntRef) resolver;
                IntRef height = (IntRef) holder;
                BoxMeasurePolicy policy = (BoxMeasurePolicy) tracker;
                PlacementScope placementScope = (PlacementScope) input;
                // children and measurables are parallel lists: the child at index k is placed with
                // measurable k, so measurables must hold at least as many entries as children.
                int measurableIndex = 0;
                for (int length = children.length; i < length; length = length) {
                    Placeable child = children[i];
                    child.getClass();
                    // width and height are read from the shared IntRefs when placement runs, not
                    // when this lambda was built.
                    BoxPlacement.placeChild(placementScope, child, (Measurable) measurables.get(measurableIndex), measureScope.getLayoutDirection(), width.element, height.element, policy.alignment);
                    measurableIndex++;
                    i++;
                }
                return unit;
            case 1:
                ArrayList items = (ArrayList) set;
                String title = (String) list;
                FocusRequester focus = (FocusRequester) config;
                Function1 callback = (Function1) resolver;
                Function1 secondaryCallback = (Function1) holder;
                Function1 extraCallback = (Function1) tracker;
                LazyListScope builder = (LazyListScope) input;
                // keyLambda combines keyFunction with items to key each row, and typeLambda
                // supplies the content type for each index.
                KeyFunction keyFunction = new KeyFunction((byte) 9);
                int size = items.size();
                ItemKeyLambda keyLambda = new ItemKeyLambda(keyFunction, items, (byte) 3);
                ItemTypeLambda typeLambda = new ItemTypeLambda(items, (byte) 1);
                ItemRowContent content = new ItemRowContent(items, title, focus, callback, secondaryCallback, extraCallback);
                // One lazy item is declared for each entry in items, so an empty list adds none.
                builder.items(size, keyLambda, typeLambda, new ComposableBlock(2039820996, true, content));
                return unit;
            case 2:
                List channels = (List) list;
                Set selection = (Set) set;
                FocusRequester channelFocus = (FocusRequester) config;
                LiveTvViewModel viewModel = (LiveTvViewModel) resolver;
                Channel channel = (Channel) holder;
                MutableState footerState = (MutableState) tracker;
                LazyListScope channelBuilder = (LazyListScope) input;
                int channelCount = channels.size();
                ListTypeLambda channelType = new ListTypeLambda(channels, (byte) 3);
                ChannelItemContent channelContent = new ChannelItemContent(channels, selection, channelFocus, viewModel, channel);
                // A null key makes the lazy list key channel rows by position, so a row's state
                // follows its index rather than its channel.
                channelBuilder.items(channelCount, null, channelType, new ComposableBlock(2039820996, true, channelContent));
                StateContentLambda footer = new StateContentLambda(footerState, (byte) 0);
                // The footer is added after the channels, so it always comes last and still
                // appears when channels is empty.
                LazyListItems.item(channelBuilder, new ComposableBlock(1274453964, true, footer));
                return unit;
            case 3:
                ProgramDetails details = (ProgramDetails) set;
                Collection rows = (List) list;
                DetailState detailState = (DetailState) config;
                LiveTvViewModel detailViewModel = (LiveTvViewModel) resolver;
                FocusRequester detailFocus = (FocusRequester) holder;
                LazyListState listState = (LazyListState) tracker;
                LazyListScope detailBuilder = (LazyListScope) input;
                // The header item is always added first; every later item is conditional, and they
                // appear in the order written.
                HeaderContent header = new HeaderContent(detailViewModel, detailState, detailFocus, listState, (byte) 2);
                LazyListItems.item(detailBuilder, new ComposableBlock(-949425403, true, header));
                // The info item needs non-null details with at least one non-blank text; for
                // example, a blank primaryText with a set secondaryText still adds it.
                if (details != null && (!StringChecks.isBlank(details.primaryText) || !StringChecks.isBlank(details.secondaryText))) {
                    DetailLambda info = new DetailLambda(details, (byte) 1);
                    LazyListItems.item(detailBuilder, new ComposableBlock(937705930, true, info));
                }
                if (!rows.isEmpty()) {
                    ComposeLambda rowList = new ComposeLambda(rows, detailViewModel, (byte) 7);
                    LazyListItems.item(detailBuilder, new ComposableBlock(761978867, true, rowList));
                }
                // The four sections share SectionContent and differ only by the index 0 to 3; each
                // is added only when its state list is non-empty at the time this builder runs.
                if (!((List) detailState.mainRows.getValue()).isEmpty()) {
                    SectionContent section = new SectionContent(detailState, (byte) 0);
                    LazyListItems.item(detailBuilder, new ComposableBlock(627396178, true, section));
                }
                if (!((List) detailState.moreRows.getValue()).isEmpty()) {
                    SectionContent section = new SectionContent(detailState, (byte) 1);
                    LazyListItems.item(detailBuilder, new ComposableBlock(492813489, true, section));
                }
                if (!((List) detailState.extraRows.getValue()).isEmpty()) {
                    SectionContent section = new SectionContent(detailState, (byte) 2);
                    LazyListItems.item(detailBuilder, new ComposableBlock(358230800, true, section));
                }
                if (!((List) detailState.otherRows.getValue()).isEmpty()) {
                    SectionContent section = new SectionContent(detailState, (byte) 3);
                    LazyListItems.item(detailBuilder, new ComposableBlock(223648111, true, section));
                }
                if (details != null) {
                    collection = details.items;
                }
                // Null details or a null items field both fall back to EmptyItems.INSTANCE, so
                // isEmpty below is never called on null.
                if (collection == null) {
                    collection = EmptyItems.INSTANCE;
                }
                if (!collection.isEmpty()) {
                    ItemListLambda itemList = new ItemListLambda(collection, (byte) 4);
                    LazyListItems.item(detailBuilder, new ComposableBlock(89065422, true, itemList));
                }
                return unit;
            default:
                ExoPlayer exoPlayer = (ExoPlayer) set;
                MutableState loading = (MutableState) list;
                PlaybackController controller = (PlaybackController) config;
                MutableState error = (MutableState) resolver;
                CoroutineScope taskScope = (CoroutineScope) holder;
                MutableState position = (MutableState) tracker;
                // The player must be a PlayerImpl, or the cast below throws
                // ClassCastException.
                PlayerStateListener listener = new PlayerStateListener(loading, controller, error, taskScope, position, exoPlayer);
                ((PlayerImpl) exoPlayer).listeners.add(listener);
                // i is 0 here, so the value is just whether the player is not yet ready:
                // STATE_BUFFERING gives true and STATE_READY gives false.
                loading.setValue(exoPlayer.getPlaybackState() != Player.STATE_READY ? true : i != 0);
                // Unlike the other branches, which return Unit, this one returns a DisposeAction
                // holding the player, the listener and the position state.
                return new DisposeAction(exoPlayer, listener, position, (byte) 1);
        }
    }
}
