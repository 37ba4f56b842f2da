/*
 * Draws an intro screen and a language picker with Jetpack Compose, plus drawing and range helpers
 * for them. ParticleBackground keeps an elapsed-time float state that IntroClock receives and
 * draws a fixed set of particles on a canvas with it. It fades the logo in between 1450 and 2500
 * on that value and hands onFinished to IntroFinish. LanguagePicker lays the supported languages
 * out as tiles in rows of five, tracks a current language that sets the title, and gives each tile
 * a click handler built from the context, its code and the callback. Both emit layout nodes by
 * hand and depend on remembered slots and groups being read in the same order on every
 * composition.
 */
package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.GraphicsLayerModifierKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.RandomAccess;

import kotlin.Pair;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.EmptyIterator;
import kotlin.collections.MapsKt;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;

public abstract class LanguageScreens {
   /**
    * Copied from AppLogo.ACCENT; drawShadowLine tints its marker tick with it.
    */
   public static final long ACCENT;
   public static final UnaryLambda EASING;
   /**
    * Easing applied to the logo fade fraction in ParticleBackground.
    */
   public static final UnaryLambda FADE_EASING;
   /**
    * Twenty codes map to English display names; "hr" maps to three names joined in one string.
    */
   public static final Map languageNames;

   static {
      ACCENT = AppLogo.ACCENT;
      EASING = new UnaryLambda((byte)21);
      FADE_EASING = new UnaryLambda((byte)22);
      languageNames = MapsKt.mapOf(
         new Pair[]{
            new Pair("en", "English"),
            new Pair("nl", "Dutch"),
            new Pair("de", "German"),
            new Pair("fr", "French"),
            new Pair("es", "Spanish"),
            new Pair("tr", "Turkish"),
            new Pair("it", "Italian"),
            new Pair("pt", "Portuguese"),
            new Pair("pl", "Polish"),
            new Pair("ro", "Romanian"),
            new Pair("ru", "Russian"),
            new Pair("ar", "Arabic"),
            new Pair("el", "Greek"),
            new Pair("sq", "Albanian"),
            new Pair("uk", "Ukrainian"),
            new Pair("hr", "Croatian · Serbian · Bosnian"),
            new Pair("hu", "Hungarian"),
            new Pair("cs", "Czech"),
            new Pair("sv", "Swedish"),
            new Pair("fa", "Persian")
         }
      );
   }

   /**
    * Composes a full-size focusable box holding the particle canvas and, while fade is positive,
    * the logo. onFinished reaches IntroFinish, whose instance keys both the clock effect and the
    * key handler.
    */
   public static final void ParticleBackground(Function0 onFinished, Composer composer, int changed) {
      // This startRestartGroup is closed by the endRestartGroup at the end of the method on both
      // branches.
      composer = composer.startRestartGroup(298840440);
      // Flag for onFinished: 4 when composer.changedInstance reports it changed, otherwise 2, merged with the
      // caller's flags.
      int dirty = (composer.changedInstance(onFinished) ? 4 : 2) | changed;
      // The body runs unless the flags say nothing changed; otherwise composer.skipToGroupEnd() skips it.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Cached values are read back in call order, so the sequence of rememberedValue() reads must stay the
         // same on every run.
         Object cachedElapsed = composer.rememberedValue();
         // The empty sentinel marks a slot that was never filled; each remembered value below is
         // created once, when its slot reads it.
         Object empty = Composer.Companion.getEmpty();
         if (cachedElapsed == empty) {
            cachedElapsed = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(cachedElapsed);
         }

         // elapsed starts at 0 and is shared with the clock effect, the canvas lambda and the logo
         // layer.
         MutableFloatState elapsed = (MutableFloatState)cachedElapsed;
         Object cachedFocus = composer.rememberedValue();
         // On the first pass the requester comes from ComposeHelpers.rememberFocusRequester; later
         // passes cast the value already in the slot.
         FocusRequester focusRequester = (FocusRequester)(cachedFocus == empty ? ComposeHelpers.rememberFocusRequester(composer) : cachedFocus);
         Object cachedSized = composer.rememberedValue();
         if (cachedSized == empty) {
            cachedSized = SnapshotStates.mutableStateOf(false);
            composer.updateRememberedValue(cachedSized);
         }

         // hasSized starts false and goes only to IntroFinish; hasReady starts false and goes only
         // to the key handler.
         MutableState hasSized = (MutableState)cachedSized;
         Object cachedReady = composer.rememberedValue();
         if (cachedReady == empty) {
            cachedReady = SnapshotStates.mutableStateOf(false);
            composer.updateRememberedValue(cachedReady);
         }

         MutableState hasReady = (MutableState)cachedReady;
         // The bits masked by 14 equal 4 only when onFinished was reported changed. For example,
         // changed 0 with changedInstance true gives dirty 4 and rebuilds IntroFinish, while dirty
         // 2 reuses the cached one.
         boolean finishedChanged = (dirty & 14) == 4;
         Object cachedFinish = composer.rememberedValue();
         if (finishedChanged || cachedFinish == empty) {
            cachedFinish = new IntroFinish(onFinished, hasSized, (byte)0);
            composer.updateRememberedValue(cachedFinish);
         }

         Function0 finish = (Function0)cachedFinish;
         // A rebuilt IntroFinish is a new instance, so the clock effect and the key handler are
         // rebuilt with it.
         boolean finishChanged = composer.changed(finish);
         Object cachedEffect = composer.rememberedValue();
         if (finishChanged || cachedEffect == empty) {
            cachedEffect = new IntroClock(finish, focusRequester, elapsed, null);
            composer.updateRememberedValue(cachedEffect);
         }

         // The key is the constant Unit, so LaunchedEffect starts the effect on first composition
         // and does not restart it when a rebuilt IntroClock replaces the cached one.
         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)cachedEffect, composer, 6);
         Object cachedParticles = composer.rememberedValue();
         if (cachedParticles == empty) {
            // Fixed seed, so the particles come out the same on every run
            XorWowRandom random = new XorWowRandom();
            // The six state fields are written by hand; changing any of them changes every
            // particle.
            random.x = 11;
            random.y = 0;
            random.z = 0;
            random.w = 0;
            random.v = -12;
            random.addend = 11264;

            // The first 64 outputs are discarded before any particle value is drawn.
            for(int step = 0; step < 64; ++step) {
               random.nextInt();
            }

            // Capacity matches the 22 particles made below.
            ArrayList generated = new ArrayList<>(22);

            // Three draws per particle in this order; reordering them changes the values. With nextFloat()
            // = 0.5 a particle is (3.1415, 1.0, 3.0).
            for(int index = 0; index < 22; ++index) {
               generated.add(new Triple(Float.valueOf(random.nextFloat() * 6.283F), Float.valueOf(random.nextFloat() + 0.5F), Float.valueOf(random.nextFloat() * 3.0F + 1.5F)));
            }

            // Stored without a key, so the list is built once and kept for as long as this call
            // stays in the composition.
            composer.updateRememberedValue(generated);
            cachedParticles = generated;
         }

         List particles = (List)cachedParticles;
         Modifier fillMax = Sizing.FILL_MAX_SIZE;
         // The box is tied to the requester and made focusable, so onKeyEvent on it receives key
         // presses once focus lands here.
         Modifier focusModifier = FocusableKt.focusable(FocusRequesterModifierKt.focusRequester(fillMax, focusRequester), true, null);
         boolean keyHandlerChanged = composer.changed(finish);
         Object cachedKeyHandler = composer.rememberedValue();
         if (keyHandlerChanged || cachedKeyHandler == empty) {
            // Rebuilt whenever finish changes; it also receives hasReady.
            cachedKeyHandler = new IntroKeyHandler(finish, hasReady, (byte)13);
            composer.updateRememberedValue(cachedKeyHandler);
         }

         Modifier keyModifier = KeyInputModifierKt.onKeyEvent(focusModifier, (Function1)cachedKeyHandler);
         MeasurePolicy measurePolicy = BoxPieces.measurePolicy(LayoutDefaults.CENTER, false);
         long key = composer.getCompositeKeyHashCode();
         // Folds the 64-bit hash into an int by XOR of its two halves; for example, a hash of
         // 0x0000000100000002 gives 3.
         int compositeKey = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, keyModifier);
         // Paired with the endNode after the logo branch; the node setters apply to the node
         // chosen by createNode or useNode, so they follow that branch.
         composer.startReusableNode();
         // getInserting chooses between creating a node with ComposeUiNode.Constructor and reusing the one already in place.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         NodeUpdates.set(LayoutValues.SET_MEASURE_POLICY, composer, measurePolicy);
         NodeUpdates.set(LayoutValues.SET_LOCALS, composer, locals);
         NodeUpdates.set(LayoutValues.SET_KEY_HASH, composer, Integer.valueOf(compositeKey));
         NodeUpdates.checkNotDeactivated(composer);
         NodeUpdates.set(LayoutValues.SET_MODIFIER, composer, materialized);
         // Rebuilt only when a different particle list instance arrives; the lambda also holds
         // elapsed.
         boolean particlesChanged = composer.changedInstance(particles);
         Object cachedDraw = composer.rememberedValue();
         if (particlesChanged || cachedDraw == empty) {
            cachedDraw = new DispatchLambda(particles, elapsed, (byte)18);
            composer.updateRememberedValue(cachedDraw);
         }

         // The canvas fills the box and is drawn by the cached lambda.
         CanvasKt.Canvas(fillMax, (Function1)cachedDraw, composer, 6);
         // 0 up to elapsed 1450 and 1 from 2500, before easing through FADE_EASING; elapsed 1975
         // gives 0.5 before easing.
         float fade = mapRangeWith(elapsed.getFloatValue(), 1450.0F, 2500.0F, FADE_EASING);
         // When fade is 0 or less the logo is not composed at all, rather than drawn transparent.
         if (fade > 0.0F) {
            // Each branch opens its own group key and closes it with endReplaceGroup(), so the slot layout
            // differs per branch.
            composer.startReplaceGroup(-1476892852);
            // The alpha block is remade whenever fade changes, and it also holds elapsed.
            boolean fadeChanged = composer.changed(fade);
            Object cachedAlpha = composer.rememberedValue();
            if (fadeChanged || cachedAlpha == empty) {
               cachedAlpha = new IntroLogoLayer(fade, elapsed, (byte)1);
               composer.updateRememberedValue(cachedAlpha);
            }

            Function1 alphaBlock = (Function1)cachedAlpha;
            // Logo at size 600 inside a graphics layer configured by alphaBlock.
            AppLogo.logo(600.0F, GraphicsLayerModifierKt.graphicsLayer(Modifier.Companion, alphaBlock), composer, 6, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1476623772);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // A null scope leaves nothing to register; otherwise a ParticleBackgroundRestart holding
      // onFinished and changed becomes the restart block.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new ParticleBackgroundRestart(onFinished, changed, (byte)0));
      }
   }

   /**
    * Composes a padded column with the logo, a title and subtitle chosen from the current
    * language, and a grid of language tiles in rows of five. Focus starts on the tile of the
    * language read at first composition.
    */
   public static final void LanguagePicker(Function1 onLanguageChosen, Composer composer, int changed) {
      // The four node setters are read once and reused for the column, the grid and every row
      // node.
      Function2 setModifier = LayoutValues.SET_MODIFIER;
      Function2 setCompositeKey = LayoutValues.SET_KEY_HASH;
      Function2 setLocals = LayoutValues.SET_LOCALS;
      Function2 setMeasurePolicy = LayoutValues.SET_MEASURE_POLICY;
      composer = composer.startRestartGroup(-86487717);
      // With (changed & 3) == 2 and bit 0 clear the body is skipped; for example, changed 2 skips
      // and changed 0 runs.
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         // Context from the composition locals; only the tile click handlers use it.
         Context context = (Context)composer.consume(AndroidLocals.CONTEXT);
         Object cachedInitial = composer.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // The initial language is read once and kept; later values from AppLanguage.current() do not move
         // focus.
         if (cachedInitial == empty) {
            cachedInitial = AppLanguage.current();
            composer.updateRememberedValue(cachedInitial);
         }

         String initialLanguage = (String)cachedInitial;
         Object cachedCurrent = composer.rememberedValue();
         if (cachedCurrent == empty) {
            // currentLang starts at the initial language and is handed to every tile's focus
            // handler; the title and subtitle read it.
            cachedCurrent = SnapshotStates.mutableStateOf(initialLanguage);
            composer.updateRememberedValue(cachedCurrent);
         }

         State currentLang = (MutableState)cachedCurrent;
         Object cachedFocus = composer.rememberedValue();
         FocusRequester focusRequester = (FocusRequester)(cachedFocus == empty ? ComposeHelpers.rememberFocusRequester(composer) : cachedFocus);
         Object cachedEffect = composer.rememberedValue();
         if (cachedEffect == empty) {
            // Built once with the requester and launched under the constant Unit key, so it runs
            // once per entry into the composition.
            cachedEffect = new RequestFocusEffect(focusRequester, null, (byte)4);
            composer.updateRememberedValue(cachedEffect);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)cachedEffect, composer, 6);
         Modifier columnModifier = ScreenPaddings.padding(Sizing.FILL_MAX_SIZE, 48.0F, 30.0F);
         Alignment.Horizontal centerAlignment = LayoutDefaults.CENTER_HORIZONTALLY;
         MeasurePolicy columnPolicy = ColumnPieces.measurePolicy(Arrangement.INSTANCE.getTop(), centerAlignment, composer, 48);
         long key = composer.getCompositeKeyHashCode();
         int compositeKey = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         // Fetched once and reused for the grid node and every row node.
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, composer, columnPolicy);
         NodeUpdates.set(setLocals, composer, locals);
         ComposeHelpers.setCompositeKeyHash(compositeKey, composer, setCompositeKey, composer);
         NodeUpdates.set(setModifier, composer, materialized);
         // Logo at size 240, followed by a spacer 4 high.
         AppLogo.logo(240.0F, null, composer, 6, 2);
         Modifier modifier = Modifier.Companion;
         Spacers.spacer(composer, Sizing.height(modifier, 4.0F));
         List languages = AppLanguage.SUPPORTED;
         String language = (String)currentLang.getValue();
         // Title in the currently chosen language, English when no translation exists
         Map translations = (Map)((Map)PickerTitles.TRANSLATIONS.getValue()).get(language);
         String title;
         // Two null checks, for a missing inner map and for a missing entry; both lead to the
         // English phrase.
         if (translations == null || (title = (String)translations.get("Choose your language")) == null) {
            title = "Choose your language";
         }

         long titleSize = TextSizes.sp(32);
         FontWeight titleWeight = FontWeight.Companion.getBold();
         MaterialTexts.text(title, null, PackedColor.WHITE, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         Spacers.spacer(composer, Sizing.height(modifier, 6.0F));
         // For "en" the subtitle is a single space; any other code puts the English phrase under
         // the title.
         String subtitle = Objects.equals((String)currentLang.getValue(), "en") ? " " : "Choose your language";
         long subtitleSize = TextSizes.sp(16);
         MaterialTexts.text(subtitle, null, ScreenColors.DIM_TEXT, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         Spacers.spacer(composer, Sizing.height(modifier, 22.0F));
         // The grid column is built with a SpacedAlignedArrangement of 12 and start alignment.
         MeasurePolicy gridPolicy = ColumnPieces.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SpacedPlacement((byte)2)), LayoutDefaults.START, composer, 6);
         long gridKey = composer.getCompositeKeyHashCode();
         int gridCompositeKey = (int)(gridKey ^ gridKey >>> 32);
         CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
         Modifier gridMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         NodeUpdates.set(setMeasurePolicy, composer, gridPolicy);
         NodeUpdates.set(setLocals, composer, gridLocals);
         ComposeHelpers.setCompositeKeyHash(gridCompositeKey, composer, setCompositeKey, composer);
         NodeUpdates.set(setModifier, composer, gridMaterialized);
         // Group around all rows, closed by the endReplaceGroup just before the grid's endNode.
         composer.startReplaceGroup(-476127071);
         List allLanguages = AppLanguage.SUPPORTED;
         // Rows of at most five languages
         ArrayList rows;
         // Both chunking paths give the same rows: direct indexing for RandomAccess lists and a
         // windowed iterator otherwise.
         if (allLanguages instanceof RandomAccess) {
            int size = allLanguages.size();
            int fullRows = size / 5;
            // Capacity is the row count; for example, 22 languages give 4 full rows plus 1 partial
            // row, so 5 rows with the last holding 2.
            int partialRow = size % 5 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);

            // start >= 0 stops the loop if start += 5 overflows past Integer.MAX_VALUE.
            for(int start = 0; start >= 0 && start < size; start += 5) {
               // The remainder of the list, capped at 5; for example, start 20 of 22 gives 2.
               int rowSize = size - start;
               if (5 <= rowSize) {
                  rowSize = 5;
               }

               ArrayList row = new ArrayList<>(rowSize);

               for(int index = 0; index < rowSize; ++index) {
                  row.add(allLanguages.get(index + start));
               }

               rows.add(row);
            }
         } else {
            rows = new ArrayList<>();
            Iterator iterator = allLanguages.iterator();
            Iterator chunks;
            if (!iterator.hasNext()) {
               // An empty list yields no rows, so the grid stays empty.
               chunks = EmptyIterator.INSTANCE;
            } else {
               // Windows of 5 stepping by 5 with partial windows kept, so a short last row is not
               // dropped.
               chunks = SlidingWindowKt.windowedIterator(iterator, 5, 5, true, false);
            }

            while(chunks.hasNext()) {
               rows.add((List)chunks.next());
            }
         }

         int rowCount = rows.size();
         int rowIndex = 0;

         // Each row gets its own Row node and replace group, closed in reverse order at the end of
         // the iteration.
         while(rowIndex < rowCount) {
            Object rowItem = rows.get(rowIndex);
            ++rowIndex;
            Iterable row = (List)rowItem;
            MeasurePolicy rowPolicy = RowPieces.measurePolicy(new SpacedAlignedArrangement(12.0F, true, new SpacedPlacement((byte)2)), LayoutDefaults.TOP, composer, 6);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowCompositeKey = (int)(rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.materializeModifier(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            NodeUpdates.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdates.set(setLocals, composer, rowLocals);
            ComposeHelpers.setCompositeKeyHash(rowCompositeKey, composer, setCompositeKey, composer);
            NodeUpdates.set(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-2050799226);

            for(Pair lang : (Iterable<Pair>)row) {
               String code = (String)lang.getFirst();
               String name = (String)lang.getSecond();
               // Every tile is 160 wide and 62 high.
               Modifier sizeModifier = Sizing.height(Sizing.width(modifier, 160.0F), 62.0F);
               Modifier focusModifier;
               // Compared with the remembered initial language, not currentLang, so the requester
               // stays on one tile while focus moves between tiles.
               if (Objects.equals(code, initialLanguage)) {
                  focusModifier = FocusRequesterModifierKt.focusRequester(modifier, focusRequester);
               } else {
                  focusModifier = modifier;
               }

               Modifier itemModifier = sizeModifier.then(focusModifier);
               boolean codeChanged = composer.changed(code);
               Object cachedFocusHandler = composer.rememberedValue();
               if (codeChanged || cachedFocusHandler == empty) {
                  // The focus handler holds the code and currentLang and is rebuilt only when the
                  // code changes.
                  cachedFocusHandler = new DispatchLambda(code, currentLang, (byte)17);
                  composer.updateRememberedValue(cachedFocusHandler);
               }

               Modifier focusedModifier = FocusChangedModifierKt.onFocusChanged(itemModifier, (Function1)cachedFocusHandler);
               // One shape with corners of 14 fills all five shape slots of ClickableSurfaceShape.
               RoundedCornerShape corner = RoundedCorners.of(14.0F);
               ClickableSurfaceShape shapes = new ClickableSurfaceShape(corner, corner, corner, corner, corner);
               long containerColor = ColorKt.Color(318767103);
               long contentColor = PackedColor.WHITE;
               ClickableSurfaceColors colors = ClickableSurfaceDefaults.colors(containerColor, contentColor, ScreenColors.FOCUSED_TILE, contentColor, composer, 100666422, 240);
               // Two borders: one 1 wide in a fixed color, and one 2 wide in AppLogo.ACCENT.
               ClickableSurfaceBorder borders = ClickableSurfaceDefaults.border(new SurfaceBorder(UiValues.borderStroke(1.0F, ColorKt.Color(536870911)), null, 6), new SurfaceBorder(UiValues.borderStroke(2.0F, AppLogo.ACCENT), null, 6), composer, 28);
               // A scale of 1.06 is passed to the surface.
               ClickableSurfaceScale scale = new ClickableSurfaceScale(1.06F);
               // The non-short-circuit | runs both checks every time so each records its value;
               // the handler is remade when the context instance or the code changes.
               boolean clickChanged = composer.changedInstance(context) | composer.changed(code);
               Object cachedClick = composer.rememberedValue();
               if (clickChanged || cachedClick == empty) {
                  cachedClick = new LanguageTileClick(context, code, onLanguageChosen, (byte)6);
                  composer.updateRememberedValue(cachedClick);
               }

               Function0 onClick = (Function0)cachedClick;
               // Tile content is a remembered ComposeLambda over name and code under a fixed key.
               ComposableLambda content = ComposableLambdas.remember(855560840, new ComposeLambda(name, code, (byte)1), composer);
               ClickableSurfaces.surface(onClick, focusedModifier, false, shapes, colors, scale, borders, null, content, composer, 0, 48, 1564);
            }

            // Closes the row's group and then its node, the reverse of the order they were opened
            // in.
            composer.endReplaceGroup();
            composer.endNode();
         }

         // Next the grid's group and node close, and finally the column node.
         composer.endReplaceGroup();
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block holds onLanguageChosen and changed.
         scope.updateScope(new TwoArgumentLambda(onLanguageChosen, changed, (byte)13));
      }
   }

   /**
    * Draws a line at the center's y from startX to endX, rotated around a pivot and shifted by
    * offsetY, plus a thin white highlight above it and, when markerX is set, a short accent tick.
    * center packs x in its high 32 bits and y in its low 32 bits; the pivot is (markerX or the
    * center x, center y).
    */
   public static final void drawShadowLine(DrawScope scope, long center, Brush brush, float strokeWidth, float alpha, float startX, float endX, float offsetY, float rotation, Float markerX) {
      float pivotX = markerX != null ? markerX.floatValue() : Float.intBitsToFloat((int)(center >> 32));
      // Masking to the low 32 bits before the int cast keeps y's raw float bits.
      int centerYBits = (int)(center & 0xffffffffL);
      float centerY = Float.intBitsToFloat(centerYBits);
      // Same packing as center: x bits shifted into the high half, and y bits masked into the low
      // half so a negative y cannot fill the high half with ones.
      long pivot = (long)Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
      DrawContext drawContext = scope.getDrawContext();
      // The canvas state saved here is restored with savedSize in the outer finally, even if
      // drawing throws.
      long savedSize = UiValues.drawSize(drawContext);
      drawContext.getCanvas().save();
      try {
         // Rotate around the pivot, then shift down before drawing
         UiValues.rotate(drawContext.getTransform(), rotation, pivot);
         // Applied after the rotation, so the shift runs along the rotated y axis.
         scope.getDrawContext().getTransform().translate(0.0F, offsetY);
         try {
            long start = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            long end = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            // The main line keeps the brush and takes alpha directly.
            UiValues.drawLine(scope, brush, start, end, strokeWidth, 0, alpha);
            // The highlight is white at 0.22 of alpha; for example, alpha 0.5 gives 0.11.
            long highlightColor = PackedColor.withAlpha(0.22F * alpha, PackedColor.WHITE);
            // Moved up by 0.28 of strokeWidth; for example, a width of 10 puts the highlight at y
            // − 2.8, drawn 2·density wide.
            float highlightOffset = 0.28F * strokeWidth;
            long highlightStart = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY - highlightOffset) & 0xffffffffL;
            long highlightEnd = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY - highlightOffset) & 0xffffffffL;
            ComposeHelpers.drawLine(scope, highlightColor, highlightStart, highlightEnd, scope.getDensity() * 2.0F, 496);
            if (markerX != null) {
               // The tick points toward the center x: a marker at 40 with the center at 100 gives
               // +1, so it runs from 40 to 40 + 9·density; a marker at or right of the center
               // gives −1.
               float direction = markerX.floatValue() < Float.intBitsToFloat((int)(center >> 32)) ? 1.0F : -1.0F;
               long markerColor = PackedColor.withAlpha(alpha, ACCENT);
               float markerStartX = markerX;
               long markerStart = (long)Float.floatToRawIntBits(markerStartX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
               float markerEndX = direction * scope.getDensity() * 9.0F + markerStartX;
               long markerEnd = (long)Float.floatToRawIntBits(markerEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
               // The tick is 5·density wide.
               ComposeHelpers.drawLine(scope, markerColor, markerStart, markerEnd, scope.getDensity() * 5.0F, 480);
            }
         } finally {
            // Undoes the shift before the outer finally restores the canvas.
            scope.getDrawContext().getTransform().translate(-0.0F, -offsetY);
         }
      } finally {
         ComposeHelpers.restoreDrawing(drawContext, savedSize);
      }
   }

   /**
    * The fraction of value across start..end is held to [0, 1], passed to easing, and read back as
    * a float. When end equals start, a value above start gives +Infinity, held to 1; a value below
    * start gives 0; a value equal to start gives NaN, which coerceIn passes through.
    */
   public static final float mapRangeWith(float value, float start, float end, Function1 easing) {
      return ((Number)easing.invoke(RangesKt.coerceIn((value - start) / (end - start), 0.0F, 1.0F))).floatValue();
   }

   public static float inverseLerpClamped(float value, float start, float end) {
      // For example, value 3 over 2..6 gives 0.25, and value 8 gives 1.5, held to 1.
      return RangesKt.coerceIn((value - start) / (end - start), 0.0F, 1.0F);
   }

   /** value over start..end held to [0, 1], then eased. */
   public static float easedRange(float value, float start, float end, Easing easing) {
      // Same fraction as mapRangeWith, but the easing is a Compose Easing called through
      // transform.
      return easing.transform(inverseLerpClamped(value, start, end));
   }
}
