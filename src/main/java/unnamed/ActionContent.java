/*
 * Renders one of twenty-five small Compose bodies, chosen by the kind byte through a single switch
 * in invoke, and every branch returns Unit. The casts in each case fix what the three arguments
 * must be: usually a scope or value, then the Composer, then the caller's change flags as an
 * Integer. Passing the wrong types for a kind throws ClassCastException. Most bodies test the
 * flags through shouldExecute and either emit content or call skipToGroupEnd. Two cases build a
 * row layout node by hand, two build a vector icon once and keep it in IconCache, and one forwards
 * to a caller's composable.
 */
package unnamed;

import androidx.compose.foundation.layout.RowKt;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.rounded.PlayArrowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Many small composable bodies share one class, and kind picks the body. The argument
 * types change with it. Values outside 0 to 24 reach the default branch, which closes a resource
 * and draws nothing.
 */
public final class ActionContent implements Function3 {
    // Selects which piece of UI this instance renders.
    public final byte kind;

    /**
     * Stores the selector only. No range check happens here, so a kind is only matched against
     * argument types when invoke casts them.
     */
    public ActionContent(byte kind) {
        this.kind = kind;
    }

    /**
     * Each case reads its own argument types, so an instance must always be called with the types
     * its kind expects. The shared locals below are computed before the switch for every kind, the
     * default included.
     */
    @Override // kotlin.Function3
    public final Object invoke(Object p1, Object p2, Object p3) {
        ImageVector icon;
        // Node factory that cases 1 and 2 hand to createNode when the composer is inserting.
        Function0 constructNode = LayoutValues.NODE_FACTORY;
        // The empty modifier chain. Cases 1, 2, 5, 13 and 14 build on it.
        Modifier emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                String label = (String) p1;
                Composer composer = (Composer) p2;
                // Unboxing throws NullPointerException if the flags argument is null. The same
                // holds in every case that reads p3 as an int.
                int changed = (Integer) p3;
                // Bit 4 marks label as changed and bit 2 as unchanged. The check runs only when the
                // caller left both bits clear.
                if ((changed & 6) == 0) {
                    // Example: the incoming flags are 0 and the label is unchanged since the last
                    // composition, so changed becomes 2. Then (2 & 19) is 2, not 18, so the body
                    // runs. It can be skipped only if the caller also set bit 16, making 18.
                    changed |= composer.changed(label) ? 4 : 2;
                }
                // The first argument is false only when the bits under mask 19 (1, 2 and 16)
                // equal 18.
                if (composer.shouldExecute((changed & 19) != 18, changed & 1)) {
                    // A null label draws nothing but still opens a group under a different key, so
                    // each branch keeps its own group and the shared endReplaceGroup closes either one.
                    if (label != null) {
                        // The label is drawn in medium weight, with
                        // ComposeBridges.UNSPECIFIED_COLOR passed as its colour argument.
                        composer.startReplaceGroup(214498107);
                        // Only the caller's bits for label (mask 14) are forwarded, merged with
                        // fixed bits.
                        Text.show(label, null, ComposeBridges.UNSPECIFIED_COLOR, FontWeight.Companion.getMedium(), composer, (changed & 14) | 1573296, 1976);
                    } else {
                        composer.startReplaceGroup(214584597);
                    }
                    composer.endReplaceGroup();
                } else {
                    // Skipping leaves in place what this body emitted in its last run.
                    composer.skipToGroupEnd();
                }
                return unit;
            // Cases 1 and 2 emit the same row node holding one spacer of width 8. They differ only
            // in the key of their empty replace group. Neither calls shouldExecute, so both do the
            // full work on every call.
            case 1:
                RowScope rowScope = (RowScope) p1;
                // The row scope is never read. The next line only checks that the third argument
                // is a non-null Integer and does not use its flags.
                Composer composer2 = (Composer) p2;
                ((Integer) p3).getClass();
                // Row policy with start arrangement and LayoutDefaults.TOP as vertical alignment,
                // so the spacer sits at the row's start edge.
                MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), LayoutDefaults.TOP, composer2, 0);
                long compositionKey = composer2.getCompositeKeyHashCode();
                // Folds the 64-bit key into an int by XOR of its high and low halves. For example,
                // 0x0000000300000005 becomes 3 ^ 5 = 6.
                int hash = (int) (compositionKey ^ (compositionKey >>> 32));
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                // Resolves the empty modifier against this composer. The result is stored on the
                // node below.
                Modifier rowModifier = ComposedModifierKt.materializeModifier(composer2, emptyModifier);
                ComposeUiNode.Companion.getClass();
                // Opens the node group that the endNode() at the end of this case closes.
                composer2.startReusableNode();
                // When inserting, a new node is made with the shared factory. Otherwise the node
                // already at this slot is reused and only its properties are rewritten.
                if (composer2.getInserting()) {
                    composer2.createNode(constructNode);
                } else {
                    composer2.useNode();
                }
                // Properties are set in a fixed order: measure policy, locals, key hash, then
                // Updater.applyPending, and the modifier last. Case 2 keeps the same order.
                Updater.set(NodeSetter.MEASURE_POLICY, composer2, rowPolicy);
                Updater.set(NodeSetter.LOCALS, composer2, localMap);
                Updater.setKeyHash(composer2, hash);
                Updater.applyPending(composer2);
                Updater.set(NodeSetter.MODIFIER, composer2, rowModifier);
                // An empty group whose key is the only difference between case 1 and case 2.
                composer2.startReplaceGroup(878650218);
                composer2.endReplaceGroup();
                // The spacer of width 8 is the row's only child. It is emitted inside the node,
                // before endNode.
                SpacerKt.Spacer(UiValues.width(emptyModifier, 8.0f), composer2, 0);
                // endNode here closes the node group begun with startReusableNode rather than an
                // ordinary group.
                composer2.endNode();
                return unit;
            // Same row node and spacer as case 1. Only the empty group's key below differs.
            case 2:
                RowScope rowScope2 = (RowScope) p1;
                Composer composer3 = (Composer) p2;
                ((Integer) p3).getClass();
                MeasurePolicy rowPolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), LayoutDefaults.TOP, composer3, 0);
                long compositionKey2 = composer3.getCompositeKeyHashCode();
                int hash2 = (int) (compositionKey2 ^ (compositionKey2 >>> 32));
                CompositionLocalMap localMap2 = composer3.getCurrentCompositionLocalMap();
                Modifier rowModifier2 = ComposedModifierKt.materializeModifier(composer3, emptyModifier);
                ComposeUiNode.Companion.getClass();
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructNode);
                } else {
                    composer3.useNode();
                }
                Updater.set(NodeSetter.MEASURE_POLICY, composer3, rowPolicy2);
                Updater.set(NodeSetter.LOCALS, composer3, localMap2);
                Updater.setKeyHash(composer3, hash2);
                Updater.applyPending(composer3);
                Updater.set(NodeSetter.MODIFIER, composer3, rowModifier2);
                composer3.startReplaceGroup(142441025);
                composer3.endReplaceGroup();
                SpacerKt.Spacer(UiValues.width(emptyModifier, 8.0f), composer3, 0);
                composer3.endNode();
                return unit;
            case 3:
                RowScope actionScope = (RowScope) p1;
                Composer composer4 = (Composer) p2;
                int changed4 = (Integer) p3;
                // RowScope bodies (cases 3, 6 to 15 and 18 to 24) null-check the scope this
                // way. The scope is not otherwise used.
                actionScope.getClass();
                // Only bits 1 and 16 are tested, and no bits are added first because the scope is
                // not tracked. Flags of 16 give (16 & 17) = 16, so with bit 1 clear the body may
                // be skipped. Flags of 17 always run.
                if (composer4.shouldExecute((changed4 & 17) != 16, changed4 & 1)) {
                    // The label goes through I18n.tr. The other arguments are the same zeros,
                    // nulls and constants used by every ButtonLabel.text call in this class.
                    ButtonLabel.text(I18n.tr("Add a playlist"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            // Forwards to a composable supplied by the caller. changedInstance compares by
            // reference, so a new lambda instance counts as changed even if it behaves the same.
            case 4:
                Function2 content = (Function2) p1;
                Composer contentComposer = (Composer) p2;
                int contentFlags = (Integer) p3;
                if ((contentFlags & 6) == 0) {
                    contentFlags |= contentComposer.changedInstance(content) ? 4 : 2;
                }
                if (contentComposer.shouldExecute((contentFlags & 19) != 18, contentFlags & 1)) {
                    // Only bits under mask 14 are passed on. For example, flags of 21 (16 + 4 + 1)
                    // pass on 4, the changed bit for content.
                    content.invoke(contentComposer, contentFlags & 14);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
            // Draws a coloured bar. The modifiers apply padding first, then full width, then
            // ROW_HEIGHT, then the background, so the fill covers only the area inside the
            // padding.
            case 5:
                StripColor strip = (StripColor) p1;
                Composer composer5 = (Composer) p2;
                int changed5 = (Integer) p3;
                if ((changed5 & 6) == 0) {
                    // changed compares with equals, unlike case 4's changedInstance, so a new but
                    // equal StripColor does not count as a change.
                    changed5 |= composer5.changed(strip) ? 4 : 2;
                }
                if (composer5.shouldExecute((changed5 & 19) != 18, changed5 & 1)) {
                    // The bar takes its fill colour from the strip, so recomposition follows
                    // changes to strip.
                    BoxKt.Box(UiValues.background(UiValues.height(SizeKt.fillMaxWidth(UiValues.padding(emptyModifier, 0.0f, Spacing.ROW_PADDING), 1.0f), Spacing.ROW_HEIGHT), strip.color, RectangleShapeKt.getRectangleShape()), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope actionScope2 = (RowScope) p1;
                Composer composer6 = (Composer) p2;
                int changed6 = (Integer) p3;
                actionScope2.getClass();
                if (composer6.shouldExecute((changed6 & 17) != 16, changed6 & 1)) {
                    ButtonLabel.text(I18n.tr("Play from start"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            // Plain Play label. Case 13 shows the same text after an icon.
            case 7:
                RowScope actionScope3 = (RowScope) p1;
                Composer composer7 = (Composer) p2;
                int changed7 = (Integer) p3;
                actionScope3.getClass();
                if (composer7.shouldExecute((changed7 & 17) != 16, changed7 & 1)) {
                    ButtonLabel.text(I18n.tr("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            // Cases 8 and 9 render the same thing. The arrow prefix is joined outside I18n.tr, so
            // only the word is looked up and the arrow is never translated.
            case 8:
                RowScope actionScope4 = (RowScope) p1;
                Composer composer8 = (Composer) p2;
                int changed8 = (Integer) p3;
                actionScope4.getClass();
                if (composer8.shouldExecute((changed8 & 17) != 16, changed8 & 1)) {
                    ButtonLabel.text("▶ ".concat(I18n.tr("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope actionScope5 = (RowScope) p1;
                Composer composer9 = (Composer) p2;
                int changed9 = (Integer) p3;
                actionScope5.getClass();
                if (composer9.shouldExecute((changed9 & 17) != 16, changed9 & 1)) {
                    ButtonLabel.text("▶ ".concat(I18n.tr("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            // Cases 10 to 12 differ from case 3 only in their label text.
            case 10:
                RowScope actionScope6 = (RowScope) p1;
                Composer composer10 = (Composer) p2;
                int changed10 = (Integer) p3;
                actionScope6.getClass();
                if (composer10.shouldExecute((changed10 & 17) != 16, changed10 & 1)) {
                    ButtonLabel.text(I18n.tr("Watch live TV"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope actionScope7 = (RowScope) p1;
                Composer composer11 = (Composer) p2;
                int changed11 = (Integer) p3;
                actionScope7.getClass();
                if (composer11.shouldExecute((changed11 & 17) != 16, changed11 & 1)) {
                    ButtonLabel.text(I18n.tr("Movies"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope actionScope8 = (RowScope) p1;
                Composer composer12 = (Composer) p2;
                int changed12 = (Integer) p3;
                actionScope8.getClass();
                if (composer12.shouldExecute((changed12 & 17) != 16, changed12 & 1)) {
                    ButtonLabel.text(I18n.tr("Series"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            // Emits an icon, a spacer of width 6, then the label, in that order, into the caller's
            // row.
            case 13:
                RowScope actionScope9 = (RowScope) p1;
                Composer composer13 = (Composer) p2;
                int changed13 = (Integer) p3;
                actionScope9.getClass();
                if (composer13.shouldExecute((changed13 & 17) != 16, changed13 & 1)) {
                    // PlayArrow comes from the material icons library, so unlike cases 14 and 15
                    // nothing is built or cached here.
                    ComposeBridges.icon(PlayArrowKt.getPlayArrow(Icons.Rounded.INSTANCE), null, null, 0L, composer13, 48, 12);
                    SpacerKt.Spacer(UiValues.width(emptyModifier, 6.0f), composer13, 0);
                    ButtonLabel.text(I18n.tr("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope actionScope10 = (RowScope) p1;
                Composer composer14 = (Composer) p2;
                int changed14 = (Integer) p3;
                actionScope10.getClass();
                if (composer14.shouldExecute((changed14 & 17) != 16, changed14 & 1)) {
                    // The icon is built once and cached.
                    icon = IconCache.info;
                    if (icon == null) {
                        // Runs only on the first call for this icon. The vector is named
                        // Rounded.Info and filled with a solid white brush.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Brush solidColor2 = UiValues.solidColor(BoxedColor.WHITE);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        // Outer circle of radius 10 centred at (12, 12), traced with one cubic
                        // curve and three reflected curves back to the start.
                        pathBuilder2.moveTo(12.0f, 2.0f);
                        pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder2.close();
                        // Vertical bar from x 11 to 13 and y 11 to 17, with ends rounded by radius
                        // 1.
                        pathBuilder2.moveTo(12.0f, 17.0f);
                        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.verticalLineToRelative(-4.0f);
                        pathBuilder2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder2.close();
                        // A 2 by 2 square from (11, 7) to (13, 9), the dot above the bar.
                        pathBuilder2.moveTo(13.0f, 9.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.lineTo(11.0f, 7.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.getNodes(), solidColor2);
                        icon = builder2.build();
                        IconCache.info = icon;
                    }
                    // Same icon, spacer and label sequence as case 13.
                    ComposeBridges.icon(icon, null, null, 0L, composer14, 48, 12);
                    SpacerKt.Spacer(UiValues.width(emptyModifier, 6.0f), composer14, 0);
                    ButtonLabel.text(I18n.tr("More info"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope actionScope11 = (RowScope) p1;
                Composer composer15 = (Composer) p2;
                int changed15 = (Integer) p3;
                actionScope11.getClass();
                if (composer15.shouldExecute((changed15 & 17) != 16, changed15 & 1)) {
                    // The icon is built once and cached.
                    icon = IconCache.stop;
                    if (icon == null) {
                        // Built once like the info icon, from a single closed path.
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        Brush solidColor3 = UiValues.solidColor(BoxedColor.WHITE);
                        PathBuilder pathBuilder3 = new PathBuilder();
                        // Square from 6 to 18 on both axes, with each corner rounded by radius 2.
                        pathBuilder3.moveTo(8.0f, 6.0f);
                        pathBuilder3.horizontalLineToRelative(8.0f);
                        pathBuilder3.curveToRelative(1.1f, 0.0f, 2.0f, 0.9f, 2.0f, 2.0f);
                        pathBuilder3.verticalLineToRelative(8.0f);
                        pathBuilder3.curveToRelative(0.0f, 1.1f, -0.9f, 2.0f, -2.0f, 2.0f);
                        pathBuilder3.horizontalLineTo(8.0f);
                        pathBuilder3.curveToRelative(-1.1f, 0.0f, -2.0f, -0.9f, -2.0f, -2.0f);
                        pathBuilder3.verticalLineTo(8.0f);
                        pathBuilder3.curveToRelative(0.0f, -1.1f, 0.9f, -2.0f, 2.0f, -2.0f);
                        pathBuilder3.close();
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.getNodes(), solidColor3);
                        icon = builder3.build();
                        IconCache.stop = icon;
                    }
                    // Draws the icon only, with no label, unlike cases 13 and 14.
                    ComposeBridges.icon(icon, null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            // Cases 16 and 17 run inside a lazy list item rather than a row. The scope is
            // null-checked and otherwise unused, as in the row cases.
            case 16:
                LazyItemScope itemScope = (LazyItemScope) p1;
                Composer composer16 = (Composer) p2;
                int changed16 = (Integer) p3;
                itemScope.getClass();
                if (composer16.shouldExecute((changed16 & 17) != 16, changed16 & 1)) {
                    // Passed through I18n like the other labels.
                    BackgroundModifiers.noteText(I18n.tr("Locked categories open only with the PIN. The PIN is set by your provider."), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                LazyItemScope itemScope2 = (LazyItemScope) p1;
                Composer composer17 = (Composer) p2;
                int changed17 = (Integer) p3;
                itemScope2.getClass();
                // Passes 6 as the flags argument to noteText, where case 16 passes 0.
                if (composer17.shouldExecute((changed17 & 17) != 16, changed17 & 1)) {
                    // Unlike the other labels, this literal is shown as given, without
                    // I18n.
                    BackgroundModifiers.noteText("CableCutter 0.10.2", composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope actionScope12 = (RowScope) p1;
                Composer composer18 = (Composer) p2;
                int changed18 = (Integer) p3;
                actionScope12.getClass();
                if (composer18.shouldExecute((changed18 & 17) != 16, changed18 & 1)) {
                    ButtonLabel.text(I18n.tr("Clear"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope actionScope13 = (RowScope) p1;
                Composer composer19 = (Composer) p2;
                int changed19 = (Integer) p3;
                actionScope13.getClass();
                if (composer19.shouldExecute((changed19 & 17) != 16, changed19 & 1)) {
                    ButtonLabel.text(I18n.tr("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope actionScope14 = (RowScope) p1;
                Composer composer20 = (Composer) p2;
                int changed20 = (Integer) p3;
                actionScope14.getClass();
                if (composer20.shouldExecute((changed20 & 17) != 16, changed20 & 1)) {
                    ButtonLabel.text(I18n.tr("Delete"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            // Same Cancel label as case 19, so the two kinds render identically.
            case 21:
                RowScope actionScope15 = (RowScope) p1;
                Composer composer21 = (Composer) p2;
                int changed21 = (Integer) p3;
                actionScope15.getClass();
                if (composer21.shouldExecute((changed21 & 17) != 16, changed21 & 1)) {
                    ButtonLabel.text(I18n.tr("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope actionScope16 = (RowScope) p1;
                Composer composer22 = (Composer) p2;
                int changed22 = (Integer) p3;
                actionScope16.getClass();
                if (composer22.shouldExecute((changed22 & 17) != 16, changed22 & 1)) {
                    ButtonLabel.text(I18n.tr("Try again"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            // The whole string, symbols included, goes to I18n.tr as one key. Case 8 instead adds
            // its symbol after the lookup.
            case 23:
                RowScope actionScope17 = (RowScope) p1;
                Composer composer23 = (Composer) p2;
                int changed23 = (Integer) p3;
                actionScope17.getClass();
                if (composer23.shouldExecute((changed23 & 17) != 16, changed23 & 1)) {
                    ButtonLabel.text(I18n.tr("⚙  Audio · Subtitles · Quality"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            // Here the arrows are part of the string passed to I18n.tr.
            case 24:
                RowScope actionScope18 = (RowScope) p1;
                Composer composer24 = (Composer) p2;
                int changed24 = (Integer) p3;
                actionScope18.getClass();
                if (composer24.shouldExecute((changed24 & 17) != 16, changed24 & 1)) {
                    ButtonLabel.text(I18n.tr("Next episode ▶▶"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            // In this branch the arguments are a holder, an owner and an event. owner and event
            // are only cast, but a wrong type still throws before close is reached.
            default:
                CloseableHolder holder = (CloseableHolder) p1;
                CallbackOwner owner = (CallbackOwner) p2;
                CallbackEvent event = (CallbackEvent) p3;
                // Closes the closeable of the holder passed in. A null holder throws
                // NullPointerException first.
                holder.closeable.close();
                return unit;
        }
    }
}
