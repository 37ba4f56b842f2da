package unnamed;

import android.content.Context;

import androidx.compose.animation.core.Easing;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.FocusableKt;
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
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusChangedModifierKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

import kotlin.Triple;
import kotlin.Unit;
import kotlin.collections.SlidingWindowKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Composables for the particle intro and the language picker, plus drawing and easing helpers used
 * by them.
 */
public abstract class LanguageScreens {
   public static final long surfaceColor;
   public static final zy cornerSmall;
   public static final zy cornerLarge;
   /**
    * Language code to display name; "hr" stands for three related languages under one entry.
    */
   public static final Map languageNames;

   static {
      surfaceColor = ym.g(4294947932L);
      cornerSmall = new zy((byte)21);
      cornerLarge = new zy((byte)22);
      languageNames = sl1.e0(
         new l12[]{
            new l12("en", "English"),
            new l12("nl", "Dutch"),
            new l12("de", "German"),
            new l12("fr", "French"),
            new l12("es", "Spanish"),
            new l12("tr", "Turkish"),
            new l12("it", "Italian"),
            new l12("pt", "Portuguese"),
            new l12("pl", "Polish"),
            new l12("ro", "Romanian"),
            new l12("ru", "Russian"),
            new l12("ar", "Arabic"),
            new l12("el", "Greek"),
            new l12("sq", "Albanian"),
            new l12("uk", "Ukrainian"),
            new l12("hr", "Croatian · Serbian · Bosnian"),
            new l12("hu", "Hungarian"),
            new l12("cs", "Czech"),
            new l12("sv", "Swedish"),
            new l12("fa", "Persian")
         }
      );
   }

   public static final void ParticleBackground(Function0 onFinished, Composer composer, int changed) {
      composer = composer.startRestartGroup(298840440);
      // Flag for onFinished: 4 when composer.h reports it changed, otherwise 2, merged with the
      // caller's flags.
      int dirty = (composer.changedInstance(onFinished) ? 4 : 2) | changed;
      // The body runs unless the flags say nothing changed; otherwise composer.R() skips it.
      if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Cached values are read back in call order, so the sequence of L() reads must stay the
         // same on every run.
         Object cachedElapsed = composer.rememberedValue();
         Object empty = gz.a;
         if (cachedElapsed == empty) {
            cachedElapsed = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0F);
            composer.updateRememberedValue(cachedElapsed);
         }

         MutableFloatState elapsed = (MutableFloatState)cachedElapsed;
         Object cachedFocus = composer.rememberedValue();
         FocusRequester focusRequester = (FocusRequester)(cachedFocus == empty ? gn0.t(composer) : cachedFocus);
         Object cachedSized = composer.rememberedValue();
         if (cachedSized == empty) {
            cachedSized = n21.L(false);
            composer.updateRememberedValue(cachedSized);
         }

         MutableState hasSized = (MutableState)cachedSized;
         Object cachedReady = composer.rememberedValue();
         if (cachedReady == empty) {
            cachedReady = n21.L(false);
            composer.updateRememberedValue(cachedReady);
         }

         MutableState hasReady = (MutableState)cachedReady;
         // True only when the onFinished flag is 4, so the finish callback is rebuilt just for a
         // new onFinished.
         boolean finishedChanged = (dirty & 14) == 4;
         Object cachedFinish = composer.rememberedValue();
         if (finishedChanged || cachedFinish == empty) {
            cachedFinish = new t71(onFinished, hasSized, (byte)0);
            composer.updateRememberedValue(cachedFinish);
         }

         Function0 finish = (Function0)cachedFinish;
         // The effect and key handler hold finish, so they are rebuilt whenever it is a new
         // instance.
         boolean finishChanged = composer.changed(finish);
         Object cachedEffect = composer.rememberedValue();
         if (finishChanged || cachedEffect == empty) {
            cachedEffect = new v71(finish, focusRequester, elapsed, null);
            composer.updateRememberedValue(cachedEffect);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)cachedEffect, composer, 6);
         Object cachedParticles = composer.rememberedValue();
         if (cachedParticles == empty) {
            // Fixed seed, so the particles come out the same on every run
            nk3 random = new nk3();
            random.o = 11;
            random.p = 0;
            random.q = 0;
            random.r = 0;
            random.s = -12;
            random.t = 11264;

            // Advance the generator 64 steps before the first value is used; changing this count
            // or the seed fields changes every particle.
            for(int step = 0; step < 64; ++step) {
               random.c();
            }

            ArrayList generated = new ArrayList<>(22);

            // Three draws per particle in this order; reordering them changes the values. With b()
            // = 0.5 a particle is (3.1415, 1.0, 3.0).
            for(int index = 0; index < 22; ++index) {
               generated.add(new Triple(Float.valueOf(random.b() * 6.283F), Float.valueOf(random.b() + 0.5F), Float.valueOf(random.b() * 3.0F + 1.5F)));
            }

            // Stored once and never regenerated, because this branch runs only while the slot is
            // empty.
            composer.updateRememberedValue(generated);
            cachedParticles = generated;
         }

         List particles = (List)cachedParticles;
         Modifier fillMax = fh.j;
         Modifier focusModifier = FocusableKt.focusable(ym.z(fillMax, focusRequester), true, null);
         boolean keyHandlerChanged = composer.changed(finish);
         Object cachedKeyHandler = composer.rememberedValue();
         if (keyHandlerChanged || cachedKeyHandler == empty) {
            cachedKeyHandler = new g9(finish, hasReady, (byte)13);
            composer.updateRememberedValue(cachedKeyHandler);
         }

         Modifier keyModifier = h50.J(focusModifier, (Function1)cachedKeyHandler);
         MeasurePolicy measurePolicy = gn.c(r4.s, false);
         long key = composer.getCompositeKeyHashCode();
         // Folds the 64-bit key into 32 bits by XOR of its halves, e.g. 0x0000000100000002 gives
         // 3.
         int compositeKey = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ym.G(composer, keyModifier);
         composer.startReusableNode();
         // S chooses between creating a node with ra1.f0 and reusing the one already in place.
         if (composer.getInserting()) {
            composer.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer.useNode();
         }

         n01.G(r4.K, composer, measurePolicy);
         n01.G(r4.J, composer, locals);
         n01.G(r4.L, composer, Integer.valueOf(compositeKey));
         n01.y(composer);
         n01.G(r4.I, composer, materialized);
         boolean particlesChanged = composer.changedInstance(particles);
         Object cachedDraw = composer.rememberedValue();
         if (particlesChanged || cachedDraw == empty) {
            cachedDraw = new DispatchLambda(particles, elapsed, (byte)18);
            composer.updateRememberedValue(cachedDraw);
         }

         CanvasKt.Canvas(fillMax, (Function1)cachedDraw, composer, 6);
         // 0 up to elapsed 1450 and 1 from 2500, before easing through cornerLarge; elapsed 1975
         // gives 0.5 before easing.
         float fade = mapRangeWith(elapsed.getFloatValue(), 1450.0F, 2500.0F, cornerLarge);
         if (fade > 0.0F) {
            // Each branch opens its own group key and closes it with p(false), so the slot layout
            // differs per branch.
            composer.startReplaceGroup(-1476892852);
            boolean fadeChanged = composer.changed(fade);
            Object cachedAlpha = composer.rememberedValue();
            if (fadeChanged || cachedAlpha == empty) {
               cachedAlpha = new we0(fade, elapsed, (byte)1);
               composer.updateRememberedValue(cachedAlpha);
            }

            Function1 alphaBlock = (Function1)cachedAlpha;
            wn.b(600.0F, l71.B(Modifier.Companion, alphaBlock), composer, 6, 0);
            composer.endReplaceGroup();
         } else {
            composer.startReplaceGroup(-1476623772);
            composer.endReplaceGroup();
         }

         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      // On restart, the same onFinished and changed flags are passed back in.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new u71(onFinished, changed, (byte)0));
      }
   }

   /**
    * Shows a centered column with a title and a grid of language tiles, five per row.
    */
   public static final void LanguagePicker(Function1 onLanguageChosen, Composer composer, int changed) {
      Function2 setModifier = r4.I;
      Function2 setCompositeKey = r4.L;
      Function2 setLocals = r4.J;
      Function2 setMeasurePolicy = r4.K;
      composer = composer.startRestartGroup(-86487717);
      if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
         Context context = (Context)composer.consume(t6.b);
         Object cachedInitial = composer.rememberedValue();
         Object empty = gz.a;
         // The initial language is read once and kept; later values from x11.a() do not move
         // focus.
         if (cachedInitial == empty) {
            cachedInitial = x11.a();
            composer.updateRememberedValue(cachedInitial);
         }

         String initialLanguage = (String)cachedInitial;
         Object cachedCurrent = composer.rememberedValue();
         if (cachedCurrent == empty) {
            cachedCurrent = n21.L(initialLanguage);
            composer.updateRememberedValue(cachedCurrent);
         }

         // Starts at the initial language; each tile's handler receives this state together with
         // the tile's code.
         State currentLang = (MutableState)cachedCurrent;
         Object cachedFocus = composer.rememberedValue();
         FocusRequester focusRequester = (FocusRequester)(cachedFocus == empty ? gn0.t(composer) : cachedFocus);
         Object cachedEffect = composer.rememberedValue();
         if (cachedEffect == empty) {
            cachedEffect = new u3(focusRequester, null, (byte)4);
            composer.updateRememberedValue(cachedEffect);
         }

         EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2)cachedEffect, composer, 6);
         Modifier columnModifier = m71.S(fh.j, 48.0F, 30.0F);
         Alignment.Horizontal centerAlignment = r4.A;
         MeasurePolicy columnPolicy = qw.a(h50.h, centerAlignment, composer, 48);
         long key = composer.getCompositeKeyHashCode();
         int compositeKey = (int)(key ^ key >>> 32);
         CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
         Modifier materialized = ym.G(composer, columnModifier);
         composer.startReusableNode();
         boolean inserting = composer.getInserting();
         Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
         if (inserting) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         n01.G(setMeasurePolicy, composer, columnPolicy);
         n01.G(setLocals, composer, locals);
         gn0.A(compositeKey, composer, setCompositeKey, composer);
         n01.G(setModifier, composer, materialized);
         wn.b(240.0F, null, composer, 6, 2);
         Modifier modifier = Modifier.Companion;
         z21.d(composer, fh.S(modifier, 4.0F));
         List languages = x11.a;
         String language = (String)currentLang.getValue();
         // Title in the currently chosen language, English when no translation exists
         Map translations = (Map)((Map)r93.a.getValue()).get(language);
         String title;
         if (translations == null || (title = (String)translations.get("Choose your language")) == null) {
            title = "Choose your language";
         }

         long titleSize = y11.p(32);
         FontWeight titleWeight = FontWeight.Companion.getBold();
         c63.b(title, null, cw.c, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         z21.d(composer, fh.S(modifier, 6.0F));
         // When "en" is current a single space is shown, otherwise the English phrase appears
         // below the translated title.
         String subtitle = m71.k((String)currentLang.getValue(), "en") ? " " : "Choose your language";
         long subtitleSize = y11.p(16);
         c63.b(subtitle, null, q91.f, subtitleSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
         z21.d(composer, fh.S(modifier, 22.0F));
         MeasurePolicy gridPolicy = qw.a(new oe(12.0F, true, new bg0((byte)2)), r4.z, composer, 6);
         long gridKey = composer.getCompositeKeyHashCode();
         int gridCompositeKey = (int)(gridKey ^ gridKey >>> 32);
         CompositionLocalMap gridLocals = composer.getCurrentCompositionLocalMap();
         Modifier gridMaterialized = ym.G(composer, modifier);
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(nodeFactory);
         } else {
            composer.useNode();
         }

         n01.G(setMeasurePolicy, composer, gridPolicy);
         n01.G(setLocals, composer, gridLocals);
         gn0.A(gridCompositeKey, composer, setCompositeKey, composer);
         n01.G(setModifier, composer, gridMaterialized);
         composer.startReplaceGroup(-476127071);
         List allLanguages = x11.a;
         // Rows of at most five languages
         ArrayList rows;
         // Chunks into rows of five, e.g. 23 languages give 4 full rows and one row of 3; an empty
         // list gives no rows.
         if (allLanguages instanceof RandomAccess) {
            int size = allLanguages.size();
            int fullRows = size / 5;
            int partialRow = size % 5 == 0 ? 0 : 1;
            rows = new ArrayList<>(fullRows + partialRow);

            // start >= 0 ends the loop if start += 5 wraps past Integer.MAX_VALUE.
            for(int start = 0; start >= 0 && start < size; start += 5) {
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
            // With no elements, an empty iterator stands in and no rows are added.
            if (!iterator.hasNext()) {
               chunks = di0.n;
            } else {
               chunks = SlidingWindowKt.windowedIterator(iterator, 5, 5, true, false);
            }

            while(chunks.hasNext()) {
               rows.add((List)chunks.next());
            }
         }

         int rowCount = rows.size();
         int rowIndex = 0;

         while(rowIndex < rowCount) {
            Object rowItem = rows.get(rowIndex);
            ++rowIndex;
            Iterable row = (List)rowItem;
            // Each row opens its own node, with the same 12-unit spacing as the grid.
            MeasurePolicy rowPolicy = pi2.a(new oe(12.0F, true, new bg0((byte)2)), r4.x, composer, 6);
            long rowKey = composer.getCompositeKeyHashCode();
            int rowCompositeKey = (int)(rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ym.G(composer, modifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
               composer.createNode(nodeFactory);
            } else {
               composer.useNode();
            }

            n01.G(setMeasurePolicy, composer, rowPolicy);
            n01.G(setLocals, composer, rowLocals);
            gn0.A(rowCompositeKey, composer, setCompositeKey, composer);
            n01.G(setModifier, composer, rowMaterialized);
            composer.startReplaceGroup(-2050799226);

            for(l12 lang : (Iterable<l12>)row) {
               String code = (String)lang.n;
               String name = (String)lang.o;
               Modifier sizeModifier = fh.S(fh.z0(modifier, 160.0F), 62.0F);
               Modifier focusModifier;
               // Only the tile matching the initial language gets the focus requester; if none
               // matches, no tile holds it.
               if (m71.k(code, initialLanguage)) {
                  focusModifier = ym.z(modifier, focusRequester);
               } else {
                  focusModifier = modifier;
               }

               Modifier itemModifier = sizeModifier.then(focusModifier);
               boolean codeChanged = composer.changed(code);
               Object cachedFocusHandler = composer.rememberedValue();
               if (codeChanged || cachedFocusHandler == empty) {
                  cachedFocusHandler = new DispatchLambda(code, currentLang, (byte)17);
                  composer.updateRememberedValue(cachedFocusHandler);
               }

               Modifier focusedModifier = FocusChangedModifierKt.onFocusChanged(itemModifier, (Function1)cachedFocusHandler);
               RoundedCornerShape corner = ji2.a(14.0F);
               // One corner shape for all five states, so the tile keeps its outline when focused
               // or pressed.
               dv shapes = new dv(corner, corner, corner, corner, corner);
               long containerColor = ym.e(318767103);
               long contentColor = cw.c;
               av colors = r4.g(containerColor, contentColor, q91.b, contentColor, composer, 100666422, 240);
               zu borders = r4.d(new pm(UiValues.borderStroke(1.0F, ym.e(536870911)), null, 6), new pm(UiValues.borderStroke(2.0F, wn.b), null, 6), composer, 28);
               cv scale = new cv(1.06F);
               // Rebuilt when the context or this tile's code changes.
               boolean clickChanged = composer.changedInstance(context) | composer.changed(code);
               Object cachedClick = composer.rememberedValue();
               if (clickChanged || cachedClick == empty) {
                  cachedClick = new mj(context, code, onLanguageChosen, (byte)6);
                  composer.updateRememberedValue(cachedClick);
               }

               Function0 onClick = (Function0)cachedClick;
               ComposableLambda content = ua3.E(855560840, new ComposeLambda(name, code, (byte)1), composer);
               u31.b(onClick, focusedModifier, false, shapes, colors, scale, borders, null, content, composer, 0, 48, 1564);
            }

            // Closes the row group and the row node.
            composer.endReplaceGroup();
            composer.endNode();
         }

         // Closes the grid group, the grid node and then the column node, in the reverse of their
         // opening order.
         composer.endReplaceGroup();
         composer.endNode();
         composer.endNode();
      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new t(onLanguageChosen, changed, (byte)13));
      }
   }

   /**
    * Packed offsets hold x in the high 32 bits and y in the low 32 bits.
    */
   public static final void drawShadowLine(DrawScope $this$drawShadowLine, long center, Brush brush, float strokeWidth, float alpha, float startX, float endX, float offsetY, float rotation, Float markerX) {
      // Rotation pivots around the marker when given, otherwise around the center x.
      float pivotX = markerX != null ? markerX.floatValue() : Float.intBitsToFloat((int)(center >> 32));
      int centerYBits = (int)(center & 0xffffffffL);
      float centerY = Float.intBitsToFloat(centerYBits);
      long pivot = (long)Float.floatToRawIntBits(pivotX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
      DrawContext drawContext = $this$drawShadowLine.getDrawContext();
      // Size and canvas state are saved here and restored in the outer finally, even if drawing
      // throws.
      long savedSize = UiValues.drawSize(drawContext);
      drawContext.getCanvas().save();
      try {
         // Rotate around the pivot, then shift down before drawing
         UiValues.rotate(drawContext.getTransform(), rotation, pivot);
         $this$drawShadowLine.getDrawContext().getTransform().translate(0.0F, offsetY);
         // The inner finally undoes only the vertical shift; rotation is undone by the outer
         // restore.
         try {
            long start = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            long end = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
            UiValues.drawLine($this$drawShadowLine, brush, start, end, strokeWidth, 0, alpha);
            // The highlight uses 22% of alpha, drawn 0.28 of the stroke above the line;
            // strokeWidth 10 puts it 2.8 higher.
            long highlightColor = cw.b(0.22F * alpha, cw.c);
            float highlightOffset = 0.28F * strokeWidth;
            long highlightStart = (long)Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(centerY - highlightOffset) & 0xffffffffL;
            long highlightEnd = (long)Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(centerY - highlightOffset) & 0xffffffffL;
            gn0.j($this$drawShadowLine, highlightColor, highlightStart, highlightEnd, $this$drawShadowLine.getDensity() * 2.0F, 496);
            if (markerX != null) {
               // The marker points toward the center: rightwards when markerX is left of center x,
               // else leftwards.
               float direction = markerX.floatValue() < Float.intBitsToFloat((int)(center >> 32)) ? 1.0F : -1.0F;
               long markerColor = cw.b(alpha, surfaceColor);
               float markerStartX = markerX;
               long markerStart = (long)Float.floatToRawIntBits(markerStartX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
               float markerEndX = direction * $this$drawShadowLine.getDensity() * 9.0F + markerStartX;
               long markerEnd = (long)Float.floatToRawIntBits(markerEndX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
               gn0.j($this$drawShadowLine, markerColor, markerStart, markerEnd, $this$drawShadowLine.getDensity() * 5.0F, 480);
            }
         } finally {
            $this$drawShadowLine.getDrawContext().getTransform().translate(-0.0F, -offsetY);
         }
      } finally {
         gn0.E(drawContext, savedSize);
      }
   }

   /**
    * Normalizes value into [0, 1] over start..end, then applies the easing; start must differ from
    * end. Value 1975 over 1450..2500 gives 0.5 before easing.
    */
   public static final float mapRangeWith(float value, float start, float end, Function1 easing) {
      return ((Number)easing.invoke(kz0.j((value - start) / (end - start), 0.0F, 1.0F))).floatValue();
   }

   public static float inverseLerpClamped(float value, float start, float end) {
      return kz0.j((value - start) / (end - start), 0.0F, 1.0F);
   }

   /** The easing of the intro's glow, wave and flash (DispatchLambda kind 18). */
   public static final Easing EASING = cornerSmall;
   /** The accent of the intro's particles (DispatchLambda kind 18). */
   public static final long ACCENT = surfaceColor;

   /** value over start..end held to [0, 1], then eased. */
   public static float easedRange(float value, float start, float end, Easing easing) {
      return easing.transform(inverseLerpClamped(value, start, end));
   }

   /** value over start..end held to [0, 1]. */
   public static float linearRange(float value, float start, float end) {
      return inverseLerpClamped(value, start, end);
   }

   /** A wave of the intro: a brush line with its highlight, as drawShadowLine draws it. */
   public static void drawWave(DrawScope scope, long center, Brush brush, float strokeWidth, float alpha, float startX, float endX, float offsetY, float rotation, Float markerX) {
      drawShadowLine(scope, center, brush, strokeWidth, alpha, startX, endX, offsetY, rotation, markerX);
   }
}
