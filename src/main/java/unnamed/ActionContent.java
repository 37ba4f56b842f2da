package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Many small composable bodies share one class, and $switching_field picks the body. The argument
 * types change with it. Values outside 0 to 24 reach the default branch, which closes a resource
 * and draws nothing.
 */
public final class ActionContent implements SuspendFunction2 {
    // Selects which piece of UI this instance renders.
    public final byte $switching_field;

    public ActionContent(byte b) {
        this.$switching_field = b;
    }

    @Override // unnamed.SuspendFunction2
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ImageVector imageVar;
        byte i3 = this.$switching_field;
        NodeConstructor constructNode = NodeFactories.CONSTRUCT_NODE;
        Modifier dimens = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (i3) {
            case 0:
                String str2 = (String) obj;
                Composer composer = (Composer) obj2;
                int iIntValue = (Integer) obj3;
                // Bit 4 marks str2 as changed and bit 2 as unchanged. The check runs only when the
                // caller left both bits clear.
                if ((iIntValue & 6) == 0) {
                    iIntValue |= composer.changed(str2) ? 4 : 2;
                }
                // The second argument is false only when the bits under mask 19 (1, 2 and 16)
                // equal 18.
                if (composer.shouldExecute((iIntValue & 19) != 18, iIntValue & 1)) {
                    // A null label draws nothing but still opens a group under a different key, so
                    // each branch keeps its own group and the shared endGroup closes either one.
                    if (str2 != null) {
                        composer.startReplaceGroup(214498107);
                        // Only the caller's bits for str2 (mask 14) are forwarded, merged with
                        // fixed bits.
                        Text.show(str2, null, ModifierFactory.IMAGE_MODIFIER, TextStyles.DEFAULT, composer, (iIntValue & 14) | 1573296, 1976);
                    } else {
                        composer.startReplaceGroup(214584597);
                    }
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                MeasurePolicy measurePolicyA = Layouts.rowMeasurePolicy(ModifierUtils.ROW_ARRANGEMENT, MediaRepository.SIZE_NEGATIVE, composer2, 0);
                long compositionKey = composer2.getCompositeKeyHashCode();
                // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
                // example, 0x0000000100000002 gives 3.
                int i6 = (int) (compositionKey ^ (compositionKey >>> 32));
                CompositionLocalMap compositionLocalMapX = composer2.getCurrentCompositionLocalMap();
                Modifier modifierCreateBackgroundBrush = BrushFactory.createBackgroundBrush(composer2, dimens);
                // Only a null check; the value is not used.
                Nodes.DEFAULT.getClass();
                // Opens the node group that the endGroup(true) at the end of this case closes.
                composer2.startReusableNode();
                // When inserting, a new node is built from constructNode; otherwise the node
                // already in place is reused.
                if (composer2.getInserting()) {
                    composer2.createNode(constructNode);
                } else {
                    composer2.useNode();
                }
                // These updates write to the node just created or reused, so they must follow
                // createNode or useNode.
                ComposeNode.update(MediaRepository.SET_MEASURE_POLICY, composer2, measurePolicyA);
                ComposeNode.update(MediaRepository.SET_LOCALS, composer2, compositionLocalMapX);
                ComposeNode.setKeyHash(composer2, i6);
                ComposeNode.applyKeyHash(composer2);
                ComposeNode.update(MediaRepository.SET_MODIFIER, composer2, modifierCreateBackgroundBrush);
                composer2.startReplaceGroup(878650218);
                composer2.endReplaceGroup();
                // The 8-unit spacer is the only thing drawn inside the row.
                SpacerKt.spacer(composer2, ModifierFactory.width(dimens, 8.0f));
                // Passing true closes the node group begun with startReusableNode rather than an
                // ordinary group.
                composer2.endNode();
                return unit;
            // Same body as case 1 except for the key of the empty inner group.
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                MeasurePolicy measurePolicyA2 = Layouts.rowMeasurePolicy(ModifierUtils.ROW_ARRANGEMENT, MediaRepository.SIZE_NEGATIVE, composer3, 0);
                long compositionKey2 = composer3.getCompositeKeyHashCode();
                int i9 = (int) (compositionKey2 ^ (compositionKey2 >>> 32));
                CompositionLocalMap compositionLocalMapX2 = composer3.getCurrentCompositionLocalMap();
                Modifier modifierCreateBackgroundBrush2 = BrushFactory.createBackgroundBrush(composer3, dimens);
                Nodes.DEFAULT.getClass();
                composer3.startReusableNode();
                if (composer3.getInserting()) {
                    composer3.createNode(constructNode);
                } else {
                    composer3.useNode();
                }
                ComposeNode.update(MediaRepository.SET_MEASURE_POLICY, composer3, measurePolicyA2);
                ComposeNode.update(MediaRepository.SET_LOCALS, composer3, compositionLocalMapX2);
                ComposeNode.setKeyHash(composer3, i9);
                ComposeNode.applyKeyHash(composer3);
                ComposeNode.update(MediaRepository.SET_MODIFIER, composer3, modifierCreateBackgroundBrush2);
                composer3.startReplaceGroup(142441025);
                composer3.endReplaceGroup();
                SpacerKt.spacer(composer3, ModifierFactory.width(dimens, 8.0f));
                composer3.endNode();
                return unit;
            case 3:
                RowScope actionScope = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                // ActionScope bodies (cases 3, 6 to 15 and 18 to 24) null-check the scope this
                // way. The scope is not otherwise used.
                actionScope.getClass();
                // Mask 17 covers bits 1 and 16. No changed bit is recorded first, so skipping
                // depends on the caller's flags alone.
                if (composer4.shouldExecute((iIntValue4 & 17) != 16, iIntValue4 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Add a playlist"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Function2 content = (Function2) obj;
                Composer contentComposer = (Composer) obj2;
                int contentFlags = (Integer) obj3;
                // Compared by instance, so an equal but distinct content counts as changed.
                if ((contentFlags & 6) == 0) {
                    contentFlags |= contentComposer.changedInstance(content) ? 4 : 2;
                }
                if (contentComposer.shouldExecute((contentFlags & 19) != 18, contentFlags & 1)) {
                    // Only the content's own bits (mask 14) are passed on; the rest of the
                    // caller's flags are dropped.
                    content.invoke(contentComposer, contentFlags & 14);
                } else {
                    contentComposer.skipToGroupEnd();
                }
                return unit;
            case 5:
                Icon icon = (Icon) obj;
                Composer composer5 = (Composer) obj2;
                int iIntValue5 = (Integer) obj3;
                if ((iIntValue5 & 6) == 0) {
                    iIntValue5 |= composer5.changed(icon) ? 4 : 2;
                }
                if (composer5.shouldExecute((iIntValue5 & 19) != 18, iIntValue5 & 1)) {
                    // The strip takes its fill colour from the icon, so recomposition follows
                    // changes to icon.
                    Boxes.box(BackgroundModifiers.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(Paddings.padding(dimens, 0.0f, Spacing.ROW_PADDING, 1), 1.0f), Spacing.ROW_HEIGHT), icon.color, RectangleShapeKt.getRectangleShape()), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope actionScope2 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                actionScope2.getClass();
                if (composer6.shouldExecute((iIntValue6 & 17) != 16, iIntValue6 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Play from start"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope actionScope3 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = (Integer) obj3;
                actionScope3.getClass();
                if (composer7.shouldExecute((iIntValue7 & 17) != 16, iIntValue7 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                RowScope actionScope4 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = (Integer) obj3;
                actionScope4.getClass();
                if (composer8.shouldExecute((iIntValue8 & 17) != 16, iIntValue8 & 1)) {
                    // Cases 8 and 9 draw the same label.
                    Buttons.textButton("▶ ".concat(MessageFormatter.format("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope actionScope5 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = (Integer) obj3;
                actionScope5.getClass();
                if (composer9.shouldExecute((iIntValue9 & 17) != 16, iIntValue9 & 1)) {
                    Buttons.textButton("▶ ".concat(MessageFormatter.format("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope actionScope6 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = (Integer) obj3;
                actionScope6.getClass();
                if (composer10.shouldExecute((iIntValue10 & 17) != 16, iIntValue10 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Watch live TV"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                RowScope actionScope7 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = (Integer) obj3;
                actionScope7.getClass();
                if (composer11.shouldExecute((iIntValue11 & 17) != 16, iIntValue11 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Movies"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope actionScope8 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = (Integer) obj3;
                actionScope8.getClass();
                if (composer12.shouldExecute((iIntValue12 & 17) != 16, iIntValue12 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Series"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope actionScope9 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = (Integer) obj3;
                actionScope9.getClass();
                if (composer13.shouldExecute((iIntValue13 & 17) != 16, iIntValue13 & 1)) {
                    // The icon, a 6-unit gap and then the label are emitted in this order.
                    IconHolderKt.draw(RoundedIcons.play(), null, null, 0L, composer13, 48, 12);
                    SpacerKt.spacer(composer13, ModifierFactory.width(dimens, 6.0f));
                    Buttons.textButton(MessageFormatter.format("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope actionScope10 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = (Integer) obj3;
                actionScope10.getClass();
                if (composer14.shouldExecute((iIntValue14 & 17) != 16, iIntValue14 & 1)) {
                    // The icon is built once and cached.
                    imageVar = MessageFormatter.infoIcon;
                    if (imageVar == null) {
                        // A 24 by 24 icon over a 24 by 24 viewport, so path coordinates map one to
                        // one.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i22 = VectorDefaults.DEFAULT_FILL_TYPE;
                        Brush solidColor2 = UiValues.solidColor(ColorMixer.DEFAULT_COLOR);
                        PathBuilder pathBuilder2 = new PathBuilder();
                        pathBuilder2.moveTo(12.0f, 2.0f);
                        pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                        pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                        pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                        pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(12.0f, 17.0f);
                        pathBuilder2.curveToRelative(-0.55f, 0.0f, -1.0f, -0.45f, -1.0f, -1.0f);
                        pathBuilder2.verticalLineToRelative(-4.0f);
                        pathBuilder2.curveToRelative(0.0f, -0.55f, 0.45f, -1.0f, 1.0f, -1.0f);
                        pathBuilder2.reflectiveCurveToRelative(1.0f, 0.45f, 1.0f, 1.0f);
                        pathBuilder2.verticalLineToRelative(4.0f);
                        pathBuilder2.curveToRelative(0.0f, 0.55f, -0.45f, 1.0f, -1.0f, 1.0f);
                        pathBuilder2.close();
                        pathBuilder2.moveTo(13.0f, 9.0f);
                        pathBuilder2.horizontalLineToRelative(-2.0f);
                        pathBuilder2.lineTo(11.0f, 7.0f);
                        pathBuilder2.horizontalLineToRelative(2.0f);
                        pathBuilder2.verticalLineToRelative(2.0f);
                        pathBuilder2.close();
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.getNodes(), solidColor2);
                        imageVar = builder2.build();
                        MessageFormatter.infoIcon = imageVar;
                    }
                    IconHolderKt.draw(imageVar, null, null, 0L, composer14, 48, 12);
                    SpacerKt.spacer(composer14, ModifierFactory.width(dimens, 6.0f));
                    Buttons.textButton(MessageFormatter.format("More info"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer14, 0, 0, 131070);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope actionScope11 = (RowScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = (Integer) obj3;
                actionScope11.getClass();
                if (composer15.shouldExecute((iIntValue15 & 17) != 16, iIntValue15 & 1)) {
                    // The icon is built once and cached.
                    imageVar = StopIconCache.icon;
                    if (imageVar == null) {
                        // Same 24 by 24 size and viewport as the info icon.
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i25 = VectorDefaults.DEFAULT_FILL_TYPE;
                        Brush solidColor3 = UiValues.solidColor(ColorMixer.DEFAULT_COLOR);
                        PathBuilder pathBuilder3 = new PathBuilder();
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
                        imageVar = builder3.build();
                        StopIconCache.icon = imageVar;
                    }
                    IconHolderKt.draw(imageVar, null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                LazyItemScope itemScope = (LazyItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = (Integer) obj3;
                itemScope.getClass();
                if (composer16.shouldExecute((iIntValue16 & 17) != 16, iIntValue16 & 1)) {
                    // Passed through MessageFormatter like the other labels.
                    BackgroundModifiers.noteText(MessageFormatter.format("Locked categories open only with the PIN. The PIN is set by your provider."), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue17 = (Integer) obj3;
                itemScope2.getClass();
                if (composer17.shouldExecute((iIntValue17 & 17) != 16, iIntValue17 & 1)) {
                    // Unlike the other labels, this literal is shown as given, without
                    // MessageFormatter.
                    BackgroundModifiers.noteText("CableCutter 0.10.2", composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                RowScope actionScope12 = (RowScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue18 = (Integer) obj3;
                actionScope12.getClass();
                if (composer18.shouldExecute((iIntValue18 & 17) != 16, iIntValue18 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Clear"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                RowScope actionScope13 = (RowScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue19 = (Integer) obj3;
                actionScope13.getClass();
                if (composer19.shouldExecute((iIntValue19 & 17) != 16, iIntValue19 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                RowScope actionScope14 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue20 = (Integer) obj3;
                actionScope14.getClass();
                if (composer20.shouldExecute((iIntValue20 & 17) != 16, iIntValue20 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Delete"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                RowScope actionScope15 = (RowScope) obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue21 = (Integer) obj3;
                actionScope15.getClass();
                if (composer21.shouldExecute((iIntValue21 & 17) != 16, iIntValue21 & 1)) {
                    // Cases 19 and 21 draw the same label.
                    Buttons.textButton(MessageFormatter.format("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope actionScope16 = (RowScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue22 = (Integer) obj3;
                actionScope16.getClass();
                if (composer22.shouldExecute((iIntValue22 & 17) != 16, iIntValue22 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Try again"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                RowScope actionScope17 = (RowScope) obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue23 = (Integer) obj3;
                actionScope17.getClass();
                if (composer23.shouldExecute((iIntValue23 & 17) != 16, iIntValue23 & 1)) {
                    Buttons.textButton(MessageFormatter.format("⚙  Audio · Subtitles · Quality"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 24:
                RowScope actionScope18 = (RowScope) obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue24 = (Integer) obj3;
                actionScope18.getClass();
                if (composer24.shouldExecute((iIntValue24 & 17) != 16, iIntValue24 & 1)) {
                    Buttons.textButton(MessageFormatter.format("Next episode ▶▶"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer24, 0, 0, 131070);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            default:
                // The arguments are cast to the holder, owner and event types, so a call with
                // other types throws ClassCastException. Only the holder's closeable is used, and
                // it is closed on every call.
                CloseableHolder holder = (CloseableHolder) obj;
                CallbackOwner owner = (CallbackOwner) obj2;
                CallbackEvent event = (CallbackEvent) obj3;
                holder.closeable.close();
                return unit;
        }
    }
}
