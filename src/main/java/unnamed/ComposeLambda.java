/*
 * Acts as many Compose lambdas in one Function3, with kind choosing the branch. Cases 0 to 12 each
 * render one piece of the interface: a poster card, a language tile, a menu body, My List labels,
 * a category list, a channel row and settings rows. Case 8 instead builds a Modifier driven by an
 * animated offset, and any other kind applies a typeface span to text. Each case casts first and
 * second to the values it captured; p1 is the receiver (a scope, or a Modifier in case 8), p2 the
 * Composer and p3 the changed flags. Every case except 8 returns Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.graphics.Typeface;
import android.text.Spannable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material3.TextKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The value of kind must match the types its branch casts first and second to, or invoke fails
 * with ClassCastException. Any kind outside 0 to 12 lands in the span branch.
 */
public final class ComposeLambda implements Function3 {
    public final byte kind;
    /**
     * Captured values whose types depend on kind. For example, kind 0 expects a PosterItem here
     * and a nullable Float progress in second.
     */
    public final Object first;
    public final Object second;

    public ComposeLambda(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Factory for layout nodes, used by cases 0 and 1 only when a node has to be created
        // during insertion.
        Function0 nodeFactory = LayoutValues.NODE_FACTORY;
        Modifier emptyModifier = Modifier.Companion;
        // Sentinel that rememberedValue returns for a slot not yet written. Each remember step
        // below builds its value only when it sees this sentinel or a changed input.
        Object emptySlot = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Poster card: a full-size box with the card background. It holds a centered title, an
            // optional cropped image, an optional rating badge at the top end and an optional
            // progress bar along the bottom.
            case 0:
                PosterItem posterItem = (PosterItem) first;
                Float progress = (Float) second;
                BoxScope boxScope = (BoxScope) p1;
                Composer composer = (Composer) p2;
                int changedFlags = ((Integer) p3).intValue();
                // Only a null check on the receiver; the children below use BoxScopeInstance
                // directly.
                boxScope.getClass();
                // The first argument is false only when (flags & 17) == 16. For example, flags 16
                // give false, while 0 or 17 give true. When shouldExecute says no, the group is
                // skipped and its earlier output is kept.
                if (composer.shouldExecute((changedFlags & 17) != 16, changedFlags & 1)) {
                    FillModifier fillModifier = Modifiers.FILL_MAX_SIZE;
                    long cardColor = Palette.CARD_BACKGROUND;
                    Shape rectangle = RectangleShapeKt.getRectangleShape();
                    Modifier cardModifier = UiValues.background(fillModifier, cardColor, rectangle);
                    Alignment topLeft = LayoutDefaults.TOP_START;
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
                    long keyHash = composer.getCompositeKeyHashCode();
                    // Folds the 64-bit composite key hash into an int by XORing its high and low
                    // halves. For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
                    int hash = (int) (keyHash ^ (keyHash >>> 32));
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier wrappedModifier = TvUiUtils.wrapWithGroup(composer, cardModifier);
                    ComposeUiNode.Companion.getClass();
                    // Opens a layout node that is reused on recomposition and created from
                    // nodeFactory only while inserting. It stays open for every child below and is
                    // closed by the last endNode of this branch.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter setPolicy = NodeSetter.MEASURE_POLICY;
                    // Node properties are set before any child is emitted, and the modifier is
                    // written after applyPending.
                    Updater.set(setPolicy, composer, boxPolicy);
                    NodeSetter setLocalMap = NodeSetter.LOCALS;
                    Updater.set(setLocalMap, composer, localMap);
                    Integer hashValue = Integer.valueOf(hash);
                    NodeSetter setHash = NodeSetter.KEY_HASH;
                    Updater.set(setHash, composer, hashValue);
                    Updater.applyPending(composer);
                    NodeSetter setModifier = NodeSetter.MODIFIER;
                    Updater.set(setModifier, composer, wrappedModifier);
                    String title = posterItem.title;
                    String imageUrl = posterItem.imageUrl;
                    long titleColor = Palette.TEXT_PRIMARY;
                    long titleSize = TextUnitKt.getSp(14);
                    // The title is emitted before the image, so in this Box a non-blank image is
                    // stacked above it.
                    TextComponents.text(title, PaddingModifiers.paddingAll(BoxScopeInstance.INSTANCE.align(emptyModifier, LayoutDefaults.CENTER), 10.0f), titleColor, titleSize, null, null, 0L, new TextAlignment(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130544);
                    // Each branch of this conditional opens a replace group with its own key. When
                    // imageUrl switches between blank and non-blank, the composer replaces that
                    // slot's content instead of matching the old one. Whitespace-only URLs count
                    // as blank.
                    if (StringsKt.isBlank(imageUrl)) {
                        composer.startReplaceGroup(-902480147);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-902588337);
                        RemoteImage.show(imageUrl, null, fillModifier, ContentScale.Companion.getCrop(), composer, 1573296, 1976);
                        composer.endReplaceGroup();
                    }
                    // The badge needs a rating that parses and is above zero. For example, "8.26"
                    // shows "★ 8.3", while "0", "-1" or unparsable text leave an empty group.
                    Number rating = NumberParsing.toDoubleOrNull(posterItem.rating);
                    if (rating != null) {
                        rating = rating.doubleValue() > 0.0d ? rating : null;
                    }
                    if (rating == null) {
                        composer.startReplaceGroup(-902405376);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-902405375);
                        // Formatted with the default locale, so some locales show a comma as the
                        // decimal separator.
                        String ratingText = String.format("★ %.1f", Arrays.copyOf(new Object[]{Double.valueOf(rating.doubleValue())}, 1));
                        long ratingSize = TextUnitKt.getSp(12);
                        TextComponents.text(ratingText, UiValues.padding(UiValues.background(PaddingModifiers.paddingAll(BoxScopeInstance.INSTANCE.align(emptyModifier, LayoutDefaults.TOP_END), 6.0f), TvUiUtils.shiftToUpperBits(2852126720L), UiValues.roundedCorner(6.0f)), 6.0f, 2.0f), BoxedColor.WHITE, ratingSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0, 131056);
                        composer.endReplaceGroup();
                    }
                    // A null progress omits the bar entirely. Otherwise a 5-high track spans the
                    // bottom, and an inner gradient box takes progress as its width fraction.
                    if (progress != null) {
                        composer.startReplaceGroup(-901973111);
                        Modifier barModifier = UiValues.background(Modifiers.height(Modifiers.fillMaxWidth(BoxScopeInstance.INSTANCE.align(emptyModifier, LayoutDefaults.BOTTOM_START), 1.0f), 5.0f), TvUiUtils.argbToLong(1711276032), rectangle);
                        MeasurePolicy barPolicy = BoxKt.maybeCachedBoxMeasurePolicy(topLeft, false);
                        long barKeyHash = composer.getCompositeKeyHashCode();
                        int barHash = (int) (barKeyHash ^ (barKeyHash >>> 32));
                        CompositionLocalMap barLocalMap = composer.getCurrentCompositionLocalMap();
                        Modifier wrappedBarModifier = TvUiUtils.wrapWithGroup(composer, barModifier);
                        // Nested reusable node for the track. It is closed by the first endNode
                        // below, before the outer card node is closed.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Updater.set(setPolicy, composer, barPolicy);
                        Updater.set(setLocalMap, composer, barLocalMap);
                        NodeHelpers.setCompositeHash(barHash, composer, setHash, composer);
                        Updater.set(setModifier, composer, wrappedBarModifier);
                        Modifier progressModifier = Modifiers.height(Modifiers.fillMaxWidth(emptyModifier, progress), 5.0f);
                        long gradientStart = Palette.GRADIENT_START;
                        BoxedColor startColor = new BoxedColor(gradientStart);
                        long gradientEnd = Palette.GRADIENT_END;
                        List colors = Modifiers.listOf(new BoxedColor[]{startColor, new BoxedColor(gradientEnd)});
                        // The gradient box is the track's only child, with colors running from
                        // GRADIENT_START to GRADIENT_END.
                        BoxKt.Box(BackgroundModifiers.background(progressModifier, new LinearBrush(colors, null, 0L, 9187343239835811840L), null, 6), composer, 0);
                        composer.endNode();
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-901569491);
                        composer.endReplaceGroup();
                    }
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            // Language tile: a horizontally padded column with the label in bold and, below it,
            // the language name for languageKey in dimmed white.
            case 1:
                String label = (String) first;
                String languageKey = (String) second;
                BoxScope boxScope1 = (BoxScope) p1;
                Composer composer2 = (Composer) p2;
                int changedFlags2 = ((Integer) p3).intValue();
                boxScope1.getClass();
                if (composer2.shouldExecute((changedFlags2 & 17) != 16, changedFlags2 & 1)) {
                    Modifier columnModifier = PaddingModifiers.paddingSymmetricDefault(Modifiers.FILL_MAX_SIZE, 16.0f, 0.0f, 2);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.COLUMN_TOP, LayoutDefaults.START, composer2, 6);
                    long keyHash2 = composer2.getCompositeKeyHashCode();
                    int hash2 = (int) (keyHash2 ^ (keyHash2 >>> 32));
                    CompositionLocalMap localMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier wrappedModifier2 = TvUiUtils.wrapWithGroup(composer2, columnModifier);
                    ComposeUiNode.Companion.getClass();
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Updater.set(NodeSetter.MEASURE_POLICY, composer2, columnPolicy);
                    Updater.set(NodeSetter.LOCALS, composer2, localMap2);
                    Integer hashValue2 = Integer.valueOf(hash2);
                    Updater.set(NodeSetter.KEY_HASH, composer2, hashValue2);
                    Updater.applyPending(composer2);
                    Updater.set(NodeSetter.MODIFIER, composer2, wrappedModifier2);
                    // Labels longer than 12 characters drop from 17 sp to 15 sp. For example,
                    // "Deutsch" (7) stays at 17, while "Português (BR)" (14) uses 15.
                    long labelSize = TextUnitKt.getSp(label.length() > 12 ? 15 : 17);
                    FontWeightValue boldWeight = FontWeightValue.BOLD;
                    TextComponents.text(label, null, 0L, labelSize, boldWeight, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 196608, 3120, 120790);
                    // A key missing from languageNames gives an empty second line rather than a
                    // failure.
                    String languageName = (String) LanguageScreens.languageNames.get(languageKey);
                    if (languageName == null) {
                        languageName = "";
                    }
                    long subtitleSize = TextUnitKt.getSp(12);
                    float alpha = 0.6f;
                    long subtitleColor = BoxedColor.withAlpha(alpha, BoxedColor.WHITE);
                    TextComponents.text(languageName, null, subtitleColor, subtitleSize, null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer2, 3456, 3120, 120818);
                    // Closes the column node opened above; both texts are its children.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            // Wraps the section's content in the theme's bodyLarge style. The inner lambda is
            // remembered under a fixed key, so recomposition keeps one instance and refreshes what
            // it captures.
            case 2:
                SectionModel section = (SectionModel) first;
                Function3 content = (Function3) second;
                BoxScope boxScope2 = (BoxScope) p1;
                Composer composer3 = (Composer) p2;
                int changedFlags3 = ((Integer) p3).intValue();
                if (composer3.shouldExecute((changedFlags3 & 17) != 16, changedFlags3 & 1)) {
                    TextKt.ProvideTextStyle(((Typography) composer3.consume(TypographyKt.getLocalTypography())).getBodyLarge(), (Function2) ComposableLambdaKt.rememberComposableLambda(311252164, true, new ContentLambda(section, content, (byte) 2), composer3, 54), composer3, 48);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            // Menu body: a ContentRegistry is remembered for this call site. On each execution it
            // is emptied, refilled by fillMenu and rendered with menuColors.
            case 3:
                Function1 fillMenu = (Function1) first;
                MenuColors menuColors = (MenuColors) second;
                ColumnScope columnScope = (ColumnScope) p1;
                Composer composer4 = (Composer) p2;
                int changedFlags4 = ((Integer) p3).intValue();
                if (!composer4.shouldExecute((changedFlags4 & 17) != 16, changedFlags4 & 1)) {
                    composer4.skipToGroupEnd();
                } else {
                    // The first composition finds the sentinel and stores a new registry; later
                    // runs reuse the same object.
                    Object remembered = composer4.rememberedValue();
                    if (remembered == emptySlot) {
                        ContentRegistry registry = new ContentRegistry();
                        composer4.updateRememberedValue(registry);
                        remembered = registry;
                    }
                    ContentRegistry registry2 = (ContentRegistry) remembered;
                    // Cleared before fillMenu refills it, so entries from the previous run don't
                    // pile up or linger after removal.
                    registry2.entries.clear();
                    // render runs after fillMenu, so it draws exactly the entries added in this
                    // run.
                    fillMenu.invoke(registry2);
                    registry2.render(menuColors, composer4, 0);
                }
                return unit;
            // Label for the movie My List button. The key is "movie:" plus the id, so id 42 checks
            // "movie:42", and the label is re-read each time this group runs.
            case 4:
                ContentBrowseViewModel contentBrowseViewModel = (ContentBrowseViewModel) first;
                VodStream vodStream = (VodStream) second;
                RowScope buttonScope = (RowScope) p1;
                Composer composer5 = (Composer) p2;
                int changedFlags5 = ((Integer) p3).intValue();
                buttonScope.getClass();
                if (composer5.shouldExecute((changedFlags5 & 17) != 16, changedFlags5 & 1)) {
                    TextComponents.text(contentBrowseViewModel.isInMyList("movie:" + vodStream.id) ? "✓ In My List" : "+ My List", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer5, 0, 0, 131070);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Same label for series, keyed "series:" plus the id, so a movie and a series with the
            // same id stay separate entries.
            case 5:
                ContentBrowseViewModel contentBrowseViewModel2 = (ContentBrowseViewModel) first;
                Series series = (Series) second;
                RowScope buttonScope2 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int changedFlags6 = ((Integer) p3).intValue();
                buttonScope2.getClass();
                if (composer6.shouldExecute((changedFlags6 & 17) != 16, changedFlags6 & 1)) {
                    TextComponents.text(contentBrowseViewModel2.isInMyList("series:" + series.id) ? "✓ In My List" : "+ My List", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Category list: filters the view model's current categories and shows them in a
            // LazyColumn of fixed height 420.
            case 6:
                LiveTvViewModel liveTvViewModel = (LiveTvViewModel) first;
                MutableState panelOpen = (MutableState) second;
                BoxScope boxScope3 = (BoxScope) p1;
                Composer composer7 = (Composer) p2;
                int changedFlags7 = ((Integer) p3).intValue();
                boxScope3.getClass();
                if (composer7.shouldExecute((changedFlags7 & 17) != 16, changedFlags7 & 1)) {
                    Iterable visibleCategories = liveTvViewModel.currentCategories();
                    // A new list is built each time this group runs, in source order, keeping
                    // every category that passes the lock test.
                    ArrayList shownCategories = new ArrayList();
                    for (Object item : visibleCategories) {
                        Category category = (Category) item;
                        // Hidden categories are only listed while unlocked
                        if (!(liveTvViewModel.isCategoryLocked(category) && !liveTvViewModel.isUnlocked())) {
                            shownCategories.add(item);
                        }
                    }
                    Modifier listModifier = Modifiers.height(emptyModifier, 420.0f);
                    // The item-building lambda captures the filtered list, the view model and
                    // panelOpen. It is rebuilt when either checked instance differs from the last
                    // run; otherwise the remembered one is reused.
                    boolean listChanged = composer7.changedInstance(shownCategories) | composer7.changedInstance(liveTvViewModel);
                    Object listContent = composer7.rememberedValue();
                    if (listChanged || listContent == emptySlot) {
                        listContent = new CategoryListLambda(shownCategories, liveTvViewModel, panelOpen, (byte) 7);
                        composer7.updateRememberedValue(listContent);
                    }
                    LazyDslKt.LazyColumn(listModifier, null, null, false, null, null, null, false, null, (Function1) listContent, composer7, 6, 510);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Lazy item that shows the user's channels as a titled row under the translated
            // heading.
            case 7:
                List channels = (List) first;
                LiveTvViewModel liveTvViewModel2 = (LiveTvViewModel) second;
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer8 = (Composer) p2;
                int changedFlags8 = ((Integer) p3).intValue();
                itemScope.getClass();
                if (composer8.shouldExecute((changedFlags8 & 17) != 16, changedFlags8 & 1)) {
                    String channelsTitle = I18n.tr("Your channels");
                    boolean channelsChanged = composer8.changedInstance(channels) | composer8.changedInstance(liveTvViewModel2);
                    Object channelsAction = composer8.rememberedValue();
                    // Rebuilt only when the channel list or view model instance changes, so
                    // renderTitledRow usually gets the same action.
                    if (channelsChanged || channelsAction == emptySlot) {
                        channelsAction = new ChannelSelectionLambda(channels, liveTvViewModel2, (byte) 0);
                        composer8.updateRememberedValue(channelsAction);
                    }
                    ComposeUiUtils.renderTitledRow(channelsTitle, (Function1) channelsAction, composer8, 0);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Modifier builder: derives a target offset and animates toward it. It returns
            // whatever modifierFactory builds from a provider of the animated value, ignores the
            // flags in p3 and has no skip path.
            case 8:
                Action targetOffset = (Action) first;
                Function1 modifierFactory = (Function1) second;
                Modifier modifierChain = (Modifier) p1;
                Composer composer9 = (Composer) p2;
                ((Integer) p3).getClass();
                // Fixed-key replace group around all the remembers below, closed just before
                // returning.
                composer9.startReplaceGroup(759876635);
                Object derivedState = composer9.rememberedValue();
                // Built only on first composition from the targetOffset given then; a later targetOffset
                // does not rebuild it.
                if (derivedState == emptySlot) {
                    derivedState = SnapshotStateKt.derivedStateOf(targetOffset);
                    composer9.updateRememberedValue(derivedState);
                }
                State targetState = (State) derivedState;
                Object animated = composer9.rememberedValue();
                // The animation starts at the target's current value, so nothing moves on first
                // show. The spring and threshold are fixed.
                if (animated == emptySlot) {
                    PackedOffset initialOffset = (PackedOffset) targetState.getValue();
                    MotionSpec spring = LayoutDefaults.SPRING;
                    PackedOffset threshold = new PackedOffset(4333543705419175690L);
                    animated = new AnimatedValue(initialOffset, spring, threshold, 8);
                    composer9.updateRememberedValue(animated);
                }
                AnimatedValue animatedValue = (AnimatedValue) animated;
                boolean animatedChanged = composer9.changedInstance(animatedValue);
                Object syncTask = composer9.rememberedValue();
                if (animatedChanged || syncTask == emptySlot) {
                    // The sync task receives the derived target and the animated value. It is
                    // rebuilt only when the animated value instance changes, then handed to
                    // launchedEffect together with unit.
                    syncTask = new AnimationSyncTask(targetState, animatedValue, null, (byte) 19);
                    composer9.updateRememberedValue(syncTask);
                }
                ComposeUiUtils.launchedEffect((Function2) syncTask, composer9, unit);
                StateHolder valueState = animatedValue.state;
                boolean stateChanged = composer9.changed(valueState);
                Object offsetProvider = composer9.rememberedValue();
                // The provider given to modifierFactory wraps animatedValue.state and is replaced
                // only when that state object changes.
                if (stateChanged || offsetProvider == emptySlot) {
                    offsetProvider = new OffsetLambda(valueState, (byte) 0);
                    composer9.updateRememberedValue(offsetProvider);
                }
                Modifier result = (Modifier) modifierFactory.invoke((Function0) offsetProvider);
                composer9.endReplaceGroup();
                return result;
            // Cache row: a translated title and subtitle, the current cache size, and an action
            // that calls onClearCache.
            case 9:
                Function1 onClearCache = (Function1) first;
                State cacheSize = (State) second;
                LazyItemScope itemScope2 = (LazyItemScope) p1;
                Composer composer10 = (Composer) p2;
                int changedFlags10 = ((Integer) p3).intValue();
                itemScope2.getClass();
                if (composer10.shouldExecute((changedFlags10 & 17) != 16, changedFlags10 & 1)) {
                    String clearTitle = I18n.tr("Clear cache");
                    String clearSubtitle = I18n.tr("Images, guide and lists are downloaded again");
                    // A negative size shows "…". Otherwise bytes are divided by 1048576 and shown
                    // with one decimal using the default locale, so 5767168 gives "5.5 MB".
                    String sizeText = ((Number) cacheSize.getValue()).longValue() < 0 ? "…" : String.format("%.1f MB", Arrays.copyOf(new Object[]{Float.valueOf(((Number) cacheSize.getValue()).longValue() / 1048576.0f)}, 1));
                    boolean clearChanged = composer10.changed(onClearCache);
                    Object clearAction = composer10.rememberedValue();
                    // The click wrapper is rebuilt only when onClearCache changes, so settingsRow
                    // otherwise keeps receiving the same Action.
                    if (clearChanged || clearAction == emptySlot) {
                        clearAction = new ClickLambda(onClearCache, (byte) 6);
                        composer10.updateRememberedValue(clearAction);
                    }
                    BackgroundModifiers.settingsRow(clearTitle, clearSubtitle, sizeText, (Action) clearAction, composer10, 0);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            // Weather row: shows the stored location, or the translated "Automatic" when it is
            // blank or whitespace-only.
            case 10:
                PreferenceStore preferenceStore = (PreferenceStore) first;
                Function1 onPickLocation = (Function1) second;
                LazyItemScope itemScope3 = (LazyItemScope) p1;
                Composer composer11 = (Composer) p2;
                int changedFlags11 = ((Integer) p3).intValue();
                itemScope3.getClass();
                if (composer11.shouldExecute((changedFlags11 & 17) != 16, changedFlags11 & 1)) {
                    String weatherTitle = I18n.tr("Weather location");
                    String weatherSubtitle = I18n.tr("City for the weather on the home screen");
                    String locationText = (String) preferenceStore.weatherLocation.getValue();
                    if (StringsKt.isBlank(locationText)) {
                        locationText = I18n.tr("Automatic");
                    }
                    boolean locationChanged = composer11.changed(onPickLocation);
                    Object locationAction = composer11.rememberedValue();
                    if (locationChanged || locationAction == emptySlot) {
                        locationAction = new ClickLambda(onPickLocation, (byte) 1);
                        composer11.updateRememberedValue(locationAction);
                    }
                    BackgroundModifiers.settingsRow(weatherTitle, weatherSubtitle, locationText, (Action) locationAction, composer11, 0);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            // Sort row: the value reads "A–Z" only when the stored order equals "name". Any other
            // value, including null, shows the translated "Channel number".
            case 11:
                PreferenceStore preferenceStore2 = (PreferenceStore) first;
                LiveTvViewModel liveTvViewModel3 = (LiveTvViewModel) second;
                LazyItemScope itemScope4 = (LazyItemScope) p1;
                Composer composer12 = (Composer) p2;
                int changedFlags12 = ((Integer) p3).intValue();
                itemScope4.getClass();
                if (composer12.shouldExecute((changedFlags12 & 17) != 16, changedFlags12 & 1)) {
                    String sortTitle = I18n.tr("Sort channels & titles");
                    String sortSubtitle = I18n.tr("Order of channels, movies and series");
                    String sortText = Intrinsics.areEqual((String) preferenceStore2.sortOrder.getValue(), "name") ? "A–Z" : I18n.tr("Channel number");
                    // The toggle action captures the store and the view model, and is rebuilt only
                    // when either instance changes.
                    boolean sortChanged = composer12.changedInstance(preferenceStore2) | composer12.changedInstance(liveTvViewModel3);
                    Object sortAction = composer12.rememberedValue();
                    if (sortChanged || sortAction == emptySlot) {
                        sortAction = new SortToggleLambda(preferenceStore2, liveTvViewModel3, (byte) 29);
                        composer12.updateRememberedValue(sortAction);
                    }
                    BackgroundModifiers.settingsRow(sortTitle, sortSubtitle, sortText, (Action) sortAction, composer12, 0);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Channel groups row: the number of favourite groups is read from the view model each
            // time this group runs and passed with the translated "{0} groups" template.
            case 12:
                LiveTvViewModel liveTvViewModel4 = (LiveTvViewModel) first;
                Function1 onOpenGroups = (Function1) second;
                LazyItemScope itemScope5 = (LazyItemScope) p1;
                Composer composer13 = (Composer) p2;
                int changedFlags13 = ((Integer) p3).intValue();
                itemScope5.getClass();
                if (composer13.shouldExecute((changedFlags13 & 17) != 16, changedFlags13 & 1)) {
                    String groupsTitle = I18n.tr("Channel groups");
                    String groupsSubtitle = I18n.tr("Your own favourite lists");
                    String groupsText = I18n.tr("{0} groups", liveTvViewModel4.favoriteGroups().size());
                    boolean groupsChanged = composer13.changed(onOpenGroups);
                    Object groupsAction = composer13.rememberedValue();
                    if (groupsChanged || groupsAction == emptySlot) {
                        groupsAction = new ClickLambda(onOpenGroups, (byte) 2);
                        composer13.updateRememberedValue(groupsAction);
                    }
                    BackgroundModifiers.settingsRow(groupsTitle, groupsSubtitle, groupsText, (Action) groupsAction, composer13, 0);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            // Span applier: p1 is the style params, and p2 and p3 are the span start and end. It
            // resolves a Typeface through the owner's resolver and sets it over that range.
            default:
                Spannable spannable = (Spannable) first;
                FontSpanState fontSpanState = (FontSpanState) second;
                SpanStyleParams builderParams = (SpanStyleParams) p1;
                int spanStart = ((Integer) p2).intValue();
                int spanEnd = ((Integer) p3).intValue();
                FontFamilySpec fontFamily = builderParams.fontFamily;
                FontWeightValue fontWeight = builderParams.fontWeight;
                // A missing weight, style or synthesis falls back to NORMAL, 0 or 65535
                // respectively before resolving.
                if (fontWeight == null) {
                    fontWeight = FontWeightValue.NORMAL;
                }
                FontStyleSpec fontStyle = builderParams.fontStyle;
                int styleValue = fontStyle != null ? fontStyle.value : 0;
                FontSynthesisSpec fontSynthesis = builderParams.fontSynthesis;
                ResolvedFont resolvedFont = fontSpanState.owner.resolver.resolve(fontFamily, fontWeight, styleValue, fontSynthesis != null ? fontSynthesis.value : 65535);
                Typeface typeface;
                // An ImmutableFont already carries its Typeface. Any other result is wrapped in a
                // FontResultHolder linked to the owner's previous lastResult and stored as the new
                // lastResult before its value is used.
                if (resolvedFont instanceof ImmutableFont) {
                    Object fontValue = ((ImmutableFont) resolvedFont).value;
                    // Throws NullPointerException if the resolved value is null, rather than
                    // setting a span without a typeface.
                    fontValue.getClass();
                    typeface = (Typeface) fontValue;
                } else {
                    FontResolverHost host = fontSpanState.owner;
                    FontResultHolder holder = new FontResultHolder(resolvedFont, host.lastResult);
                    host.lastResult = holder;
                    Object holderValue = holder.value;
                    holderValue.getClass();
                    typeface = (Typeface) holderValue;
                }
                // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of
                // the range does not take this typeface.
                spannable.setSpan(new TypefaceSpanCompat(typeface, (byte) 1), spanStart, spanEnd, 33);
                return unit;
        }
    }
}
