package unnamed;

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
        Dimens dimens = Dimens.DEFAULT;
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
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 19) != 18)) {
                    // A null label draws nothing but still opens a group under a different key, so
                    // each branch keeps its own group and the shared endGroup closes either one.
                    if (str2 != null) {
                        composer.startGroup(214498107);
                        // Only the caller's bits for str2 (mask 14) are forwarded, merged with
                        // fixed bits.
                        Text.show(str2, null, ModifierFactory.IMAGE_MODIFIER, TextStyles.DEFAULT, composer, (iIntValue & 14) | 1573296, 1976);
                    } else {
                        composer.startGroup(214584597);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                RowScope rowScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).getClass();
                MeasurePolicy measurePolicyA = Layouts.rowMeasurePolicy(ModifierUtils.ROW_ARRANGEMENT, MediaRepository.SIZE_NEGATIVE, composer2, 0);
                long compositionKey = composer2.compositionKeyHash;
                // Folds the 64-bit key into an int by XOR-ing its high half into its low half. For
                // example, 0x0000000100000002 gives 3.
                int i6 = (int) (compositionKey ^ (compositionKey >>> 32));
                CompositionLocalMap compositionLocalMapX = composer2.currentCompositionLocalScope();
                Modifier modifierCreateBackgroundBrush = BrushFactory.createBackgroundBrush(composer2, dimens);
                // Only a null check; the value is not used.
                Nodes.DEFAULT.getClass();
                // Opens the node group that the endGroup(true) at the end of this case closes.
                composer2.startReusableNode();
                // When inserting, a new node is built from constructNode; otherwise the node
                // already in place is reused.
                if (composer2.inserting) {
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
                composer2.startGroup(878650218);
                composer2.endGroup(false);
                // The 8-unit spacer is the only thing drawn inside the row.
                SpacerKt.spacer(composer2, ModifierFactory.width(dimens, 8.0f));
                // Passing true closes the node group begun with startReusableNode rather than an
                // ordinary group.
                composer2.endGroup(true);
                return unit;
            // Same body as case 1 except for the key of the empty inner group.
            case 2:
                RowScope rowScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                ((Integer) obj3).getClass();
                MeasurePolicy measurePolicyA2 = Layouts.rowMeasurePolicy(ModifierUtils.ROW_ARRANGEMENT, MediaRepository.SIZE_NEGATIVE, composer3, 0);
                long compositionKey2 = composer3.compositionKeyHash;
                int i9 = (int) (compositionKey2 ^ (compositionKey2 >>> 32));
                CompositionLocalMap compositionLocalMapX2 = composer3.currentCompositionLocalScope();
                Modifier modifierCreateBackgroundBrush2 = BrushFactory.createBackgroundBrush(composer3, dimens);
                Nodes.DEFAULT.getClass();
                composer3.startReusableNode();
                if (composer3.inserting) {
                    composer3.createNode(constructNode);
                } else {
                    composer3.useNode();
                }
                ComposeNode.update(MediaRepository.SET_MEASURE_POLICY, composer3, measurePolicyA2);
                ComposeNode.update(MediaRepository.SET_LOCALS, composer3, compositionLocalMapX2);
                ComposeNode.setKeyHash(composer3, i9);
                ComposeNode.applyKeyHash(composer3);
                ComposeNode.update(MediaRepository.SET_MODIFIER, composer3, modifierCreateBackgroundBrush2);
                composer3.startGroup(142441025);
                composer3.endGroup(false);
                SpacerKt.spacer(composer3, ModifierFactory.width(dimens, 8.0f));
                composer3.endGroup(true);
                return unit;
            case 3:
                ActionScope actionScope = (ActionScope) obj;
                Composer composer4 = (Composer) obj2;
                int iIntValue4 = (Integer) obj3;
                // ActionScope bodies (cases 3, 6 to 15 and 18 to 24) null-check the scope this
                // way. The scope is not otherwise used.
                actionScope.getClass();
                // Mask 17 covers bits 1 and 16. No changed bit is recorded first, so skipping
                // depends on the caller's flags alone.
                if (composer4.shouldExecute(iIntValue4 & 1, (iIntValue4 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Add a playlist"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 131070);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                SuspendAction content = (SuspendAction) obj;
                Composer contentComposer = (Composer) obj2;
                int contentFlags = (Integer) obj3;
                // Compared by instance, so an equal but distinct content counts as changed.
                if ((contentFlags & 6) == 0) {
                    contentFlags |= contentComposer.changedInstance(content) ? 4 : 2;
                }
                if (contentComposer.shouldExecute(contentFlags & 1, (contentFlags & 19) != 18)) {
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
                if (composer5.shouldExecute(iIntValue5 & 1, (iIntValue5 & 19) != 18)) {
                    // The strip takes its fill colour from the icon, so recomposition follows
                    // changes to icon.
                    Boxes.box(ListOf.background(ModifierFactory.height(ModifierFactory.fillMaxWidth(Paddings.padding(dimens, 0.0f, Spacing.ROW_PADDING, 1), 1.0f), Spacing.ROW_HEIGHT), icon.color, ComposeUiUtils.defaultQrData), composer5, 0);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 6:
                ActionScope actionScope2 = (ActionScope) obj;
                Composer composer6 = (Composer) obj2;
                int iIntValue6 = (Integer) obj3;
                actionScope2.getClass();
                if (composer6.shouldExecute(iIntValue6 & 1, (iIntValue6 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Play from start"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer6, 0, 0, 131070);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 7:
                ActionScope actionScope3 = (ActionScope) obj;
                Composer composer7 = (Composer) obj2;
                int iIntValue7 = (Integer) obj3;
                actionScope3.getClass();
                if (composer7.shouldExecute(iIntValue7 & 1, (iIntValue7 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer7, 0, 0, 131070);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 8:
                ActionScope actionScope4 = (ActionScope) obj;
                Composer composer8 = (Composer) obj2;
                int iIntValue8 = (Integer) obj3;
                actionScope4.getClass();
                if (composer8.shouldExecute(iIntValue8 & 1, (iIntValue8 & 17) != 16)) {
                    // Cases 8 and 9 draw the same label.
                    Buttons.textButton("▶ ".concat(MessageFormatter.format("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer8, 0, 0, 131070);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                ActionScope actionScope5 = (ActionScope) obj;
                Composer composer9 = (Composer) obj2;
                int iIntValue9 = (Integer) obj3;
                actionScope5.getClass();
                if (composer9.shouldExecute(iIntValue9 & 1, (iIntValue9 & 17) != 16)) {
                    Buttons.textButton("▶ ".concat(MessageFormatter.format("Trailer")), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer9, 0, 0, 131070);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                ActionScope actionScope6 = (ActionScope) obj;
                Composer composer10 = (Composer) obj2;
                int iIntValue10 = (Integer) obj3;
                actionScope6.getClass();
                if (composer10.shouldExecute(iIntValue10 & 1, (iIntValue10 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Watch live TV"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer10, 0, 0, 131070);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                ActionScope actionScope7 = (ActionScope) obj;
                Composer composer11 = (Composer) obj2;
                int iIntValue11 = (Integer) obj3;
                actionScope7.getClass();
                if (composer11.shouldExecute(iIntValue11 & 1, (iIntValue11 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Movies"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer11, 0, 0, 131070);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                ActionScope actionScope8 = (ActionScope) obj;
                Composer composer12 = (Composer) obj2;
                int iIntValue12 = (Integer) obj3;
                actionScope8.getClass();
                if (composer12.shouldExecute(iIntValue12 & 1, (iIntValue12 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Series"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer12, 0, 0, 131070);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 13:
                ActionScope actionScope9 = (ActionScope) obj;
                Composer composer13 = (Composer) obj2;
                int iIntValue13 = (Integer) obj3;
                actionScope9.getClass();
                if (composer13.shouldExecute(iIntValue13 & 1, (iIntValue13 & 17) != 16)) {
                    // The icon, a 6-unit gap and then the label are emitted in this order.
                    IconHolderKt.draw(RoundedIcons.play(), null, null, 0L, composer13, 48, 12);
                    SpacerKt.spacer(composer13, ModifierFactory.width(dimens, 6.0f));
                    Buttons.textButton(MessageFormatter.format("Play"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer13, 0, 0, 131070);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 14:
                ActionScope actionScope10 = (ActionScope) obj;
                Composer composer14 = (Composer) obj2;
                int iIntValue14 = (Integer) obj3;
                actionScope10.getClass();
                if (composer14.shouldExecute(iIntValue14 & 1, (iIntValue14 & 17) != 16)) {
                    // The icon is built once and cached.
                    imageVar = MessageFormatter.infoIcon;
                    if (imageVar == null) {
                        // A 24 by 24 icon over a 24 by 24 viewport, so path coordinates map one to
                        // one.
                        ImageVectorBuilder builder2 = new ImageVectorBuilder("Rounded.Info", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i22 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor solidColor2 = new SolidColor(ColorMixer.DEFAULT_COLOR);
                        PathBuilder pathBuilder2 = new PathBuilder((byte) 2);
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
                        ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, solidColor2);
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
                ActionScope actionScope11 = (ActionScope) obj;
                Composer composer15 = (Composer) obj2;
                int iIntValue15 = (Integer) obj3;
                actionScope11.getClass();
                if (composer15.shouldExecute(iIntValue15 & 1, (iIntValue15 & 17) != 16)) {
                    // The icon is built once and cached.
                    imageVar = StopIconCache.icon;
                    if (imageVar == null) {
                        // Same 24 by 24 size and viewport as the info icon.
                        ImageVectorBuilder builder3 = new ImageVectorBuilder("Rounded.Stop", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i25 = VectorDefaults.DEFAULT_FILL_TYPE;
                        SolidColor solidColor3 = new SolidColor(ColorMixer.DEFAULT_COLOR);
                        PathBuilder pathBuilder3 = new PathBuilder((byte) 2);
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
                        ImageVectorBuilder.addPath(builder3, pathBuilder3.nodes, solidColor3);
                        imageVar = builder3.build();
                        StopIconCache.icon = imageVar;
                    }
                    IconHolderKt.draw(imageVar, null, null, 0L, composer15, 48, 12);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 16:
                ItemScope itemScope = (ItemScope) obj;
                Composer composer16 = (Composer) obj2;
                int iIntValue16 = (Integer) obj3;
                itemScope.getClass();
                if (composer16.shouldExecute(iIntValue16 & 1, (iIntValue16 & 17) != 16)) {
                    // Passed through MessageFormatter like the other labels.
                    ListOf.noteText(MessageFormatter.format("Locked categories open only with the PIN. The PIN is set by your provider."), composer16, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 17:
                ItemScope itemScope2 = (ItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int iIntValue17 = (Integer) obj3;
                itemScope2.getClass();
                if (composer17.shouldExecute(iIntValue17 & 1, (iIntValue17 & 17) != 16)) {
                    // Unlike the other labels, this literal is shown as given, without
                    // MessageFormatter.
                    ListOf.noteText("CableCutter 0.10.2", composer17, 6);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 18:
                ActionScope actionScope12 = (ActionScope) obj;
                Composer composer18 = (Composer) obj2;
                int iIntValue18 = (Integer) obj3;
                actionScope12.getClass();
                if (composer18.shouldExecute(iIntValue18 & 1, (iIntValue18 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Clear"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer18, 0, 0, 131070);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 19:
                ActionScope actionScope13 = (ActionScope) obj;
                Composer composer19 = (Composer) obj2;
                int iIntValue19 = (Integer) obj3;
                actionScope13.getClass();
                if (composer19.shouldExecute(iIntValue19 & 1, (iIntValue19 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 20:
                ActionScope actionScope14 = (ActionScope) obj;
                Composer composer20 = (Composer) obj2;
                int iIntValue20 = (Integer) obj3;
                actionScope14.getClass();
                if (composer20.shouldExecute(iIntValue20 & 1, (iIntValue20 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Delete"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer20, 0, 0, 131070);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 21:
                ActionScope actionScope15 = (ActionScope) obj;
                Composer composer21 = (Composer) obj2;
                int iIntValue21 = (Integer) obj3;
                actionScope15.getClass();
                if (composer21.shouldExecute(iIntValue21 & 1, (iIntValue21 & 17) != 16)) {
                    // Cases 19 and 21 draw the same label.
                    Buttons.textButton(MessageFormatter.format("Cancel"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer21, 0, 0, 131070);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 22:
                ActionScope actionScope16 = (ActionScope) obj;
                Composer composer22 = (Composer) obj2;
                int iIntValue22 = (Integer) obj3;
                actionScope16.getClass();
                if (composer22.shouldExecute(iIntValue22 & 1, (iIntValue22 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("Try again"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer22, 0, 0, 131070);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 23:
                ActionScope actionScope17 = (ActionScope) obj;
                Composer composer23 = (Composer) obj2;
                int iIntValue23 = (Integer) obj3;
                actionScope17.getClass();
                if (composer23.shouldExecute(iIntValue23 & 1, (iIntValue23 & 17) != 16)) {
                    Buttons.textButton(MessageFormatter.format("⚙  Audio · Subtitles · Quality"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer23, 0, 0, 131070);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 24:
                ActionScope actionScope18 = (ActionScope) obj;
                Composer composer24 = (Composer) obj2;
                int iIntValue24 = (Integer) obj3;
                actionScope18.getClass();
                if (composer24.shouldExecute(iIntValue24 & 1, (iIntValue24 & 17) != 16)) {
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
