package unnamed;

import androidx.compose.ui.draw.ClipKt;



import androidx.compose.foundation.layout.BoxKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.compose.ui.unit.TextUnitKt;

import androidx.compose.ui.Modifier;

import android.content.ClipData;
import android.os.Build;
import android.os.Parcel;
import android.text.Annotation;
import android.text.SpannableString;
import android.util.Base64;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.animation.core.Easing;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.foundation.gestures.BringIntoViewSpec_androidKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.SpringSpec;
import androidx.compose.animation.core.Transition;
import androidx.compose.animation.core.TransitionKt;
import androidx.compose.animation.core.TweenSpec;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.platform.ClipEntry;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.shape.CornerSize;
import androidx.compose.foundation.shape.CornerSizeKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.node.DelegatableNode;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.math.MathKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.SharingStarted;
import kotlin.coroutines.EmptyCoroutineContext;

import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.CharacterSetECI;
import com.google.zxing.common.StringUtils;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.decoder.Mode;
import com.google.zxing.qrcode.decoder.Version;
import com.google.zxing.qrcode.decoder.Version.ECB;
import com.google.zxing.qrcode.decoder.Version.ECBlocks;
import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Holds only static members and a static initializer; no member reads instance state, so
 * everything is reached through the class itself.
 */
public abstract class ComposeUiUtils {
    /**
     * Platform attribute ids for a vector drawable's root element, in a fixed order with name
     * first; anything that reads a styled-attribute result by position depends on this order, so
     * new ids belong at the end.
     */
    public static final int[] VECTOR_ATTRS = {android.R.attr.name, android.R.attr.tint, android.R.attr.height,
            android.R.attr.width, android.R.attr.alpha, android.R.attr.autoMirrored, android.R.attr.tintMode,
            android.R.attr.viewportWidth, android.R.attr.viewportHeight};
    /**
     * Attribute ids for a group element, covering name, pivot, scale, rotation and translation in
     * the same positional style as VECTOR_ATTRS.
     */
    public static final int[] GROUP_ATTRS = {android.R.attr.name, android.R.attr.pivotX, android.R.attr.pivotY,
            android.R.attr.scaleX, android.R.attr.scaleY, android.R.attr.rotation, android.R.attr.translateX,
            android.R.attr.translateY};
    /**
     * Attribute ids for a path element: fill and stroke colour, path data, trim range and offset,
     * stroke cap, join and miter limit, both alphas and fill type, with name again first.
     */
    public static final int[] PATH_ATTRS = {android.R.attr.name, android.R.attr.fillColor, android.R.attr.pathData,
            android.R.attr.strokeColor, android.R.attr.strokeWidth, android.R.attr.trimPathStart,
            android.R.attr.trimPathEnd, android.R.attr.trimPathOffset, android.R.attr.strokeLineCap,
            android.R.attr.strokeLineJoin, android.R.attr.strokeMiterLimit, android.R.attr.strokeAlpha,
            android.R.attr.fillAlpha, android.R.attr.fillType};
    /**
     * A clip path only needs a name and path data, so this table has just two entries.
     */
    public static final int[] CLIP_PATH_ATTRS = {android.R.attr.name, android.R.attr.pathData};
    public static final NoOpHandler SHARED_HANDLER = new NoOpHandler((byte) 21);
    public static final ComposableLambda LOGO_CONTENT;
    public static final ComposableLambda WORDMARK_CONTENT;
    public static final StateHolder DEFAULT_STATE_HOLDER;
    public static final HomeBringIntoViewSpec HOME_BRING_INTO_VIEW_SPEC;
    /**
     * MIME types in layer order I, II, III.
     */
    public static final String[] MPEG_MIME_TYPES;
    /**
     * Sample rates in Hz for MPEG-1, indexed by the header's two-bit sample rate index; index 3 is
     * reserved and getMpegFrameSize rejects it before reading. MPEG-2 and MPEG-2.5 reuse these
     * values halved and quartered.
     */
    public static final int[] MPEG_SAMPLE_RATES;
    public static final int[] MPEG_BITRATES_V1_L1;
    public static final int[] MPEG_BITRATES_V2_L1;
    public static final int[] MPEG_BITRATES_V1_L2;
    public static final int[] MPEG_BITRATES_V1_L3;
    public static final int[] MPEG_BITRATES_V2;
    /**
     * Shared zero-length stack trace; being empty, the same array can be handed out any number of
     * times.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    public static final PlainRectangle INDICATOR_SHAPE;
    public static final SharedConfig SHARED_CONFIG;
    public static final NullProvider SHARED_PROVIDER;

    static {
        // Each composable singleton is built once here with a fixed key and tracked set to false,
        // so the lambda instance records no recompose scopes of its own.
        LogoContent logoBlock = new LogoContent((byte) 4);
        LOGO_CONTENT = ComposableLambdaKt.composableLambdaInstance(759698998, false, logoBlock);
        WordmarkContent wordmarkBlock = new WordmarkContent((byte) 20);
        WORDMARK_CONTENT = ComposableLambdaKt.composableLambdaInstance(-1759434350, false, wordmarkBlock);
        DEFAULT_STATE_HOLDER = new StateHolder();
        HOME_BRING_INTO_VIEW_SPEC = new HomeBringIntoViewSpec((byte) 2);
        MPEG_MIME_TYPES = new String[]{"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
        MPEG_SAMPLE_RATES = new int[]{44100, 48000, 32000};
        MPEG_BITRATES_V1_L1 = new int[]{32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000,
                352000, 384000, 416000, 448000};
        MPEG_BITRATES_V2_L1 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000,
                176000, 192000, 224000, 256000};
        MPEG_BITRATES_V1_L2 = new int[]{32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000,
                224000, 256000, 320000, 384000};
        MPEG_BITRATES_V1_L3 = new int[]{32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000,
                192000, 224000, 256000, 320000};
        MPEG_BITRATES_V2 = new int[]{8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000,
                128000, 144000, 160000};
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        INDICATOR_SHAPE = new PlainRectangle((byte) 2);
        SHARED_CONFIG = new SharedConfig();
        SHARED_PROVIDER = new NullProvider((byte) 10);
    }

    /**
     * Returns -1 for the end index. Otherwise it adds step for every index past 2 and extra scaled
     * by min(1, index - 1), then rounds to the nearest int, so index 0 subtracts extra once. With
     * base 10, step 5 and extra 3, index 0 gives 7, index 1 gives 10, index 2 gives 13 and index 4
     * gives 10 + 3 + 10 = 23.
     */
    public static final int computeItemOffset(float base, float step, float extra, int index, int end) {
        if (index == end) {
            return -1;
        }
        int stepCount = index - 2;
        int extraCount = index - 1;
        return MathKt.roundToInt(extra * (extraCount <= 1 ? extraCount : 1) + (step * (stepCount < 0 ? 0 : stepCount) + base));
    }

    /**
     * Wraps the composer's apply coroutine context in a ComposeTaskScope; renderTrialEndedScreen
     * remembers one per composition and hands it to its button callback.
     */
    public static final CoroutineScope createTaskScope(Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        return new ComposeTaskScope(context);
    }

    /**
     * Folds weight and style into 0 to 3, the values of Typeface.NORMAL, BOLD, ITALIC and
     * BOLD_ITALIC. Weight counts as bold from SEMI_BOLD upward and only fontStyle 1 counts as
     * italic. A semi-bold weight with fontStyle 1 gives 3; a lighter weight with fontStyle 0 gives
     * 0.
     */
    public static final int typefaceStyle(int fontStyle, FontWeightValue fontWeight) {
        int bold;
        if (fontWeight.compareTo(FontWeights.SEMI_BOLD) >= 0) {
            bold = 1;
        } else {
            bold = 0;
        }
        int italic;
        if (fontStyle == 1) {
            italic = 1;
        } else {
            italic = 0;
        }
        if (italic != 0 && bold != 0) {
            return 3;
        }
        if (bold != 0) {
            return 1;
        }
        if (italic != 0) {
            return 2;
        }
        return 0;
    }

    public static final String[] toStringArray(KeySet keySet) {
        // getClass() serves as the null check: a null key set throws NullPointerException here.
        keySet.getClass();
        // A KeySet that is not a SimpleKeySet fails this cast with ClassCastException; the empty
        // array argument lets toArray size the result to the set.
        return ((SimpleKeySet) keySet).values.toArray(new String[0]);
    }

    // Frame size in bytes of an MPEG audio frame header, or -1 if the header is invalid.
    public static int getMpegFrameSize(int header) {
        // -2097152 is 0xFFE00000, so the test demands that the eleven highest bits, the frame
        // sync, are all set; any other header falls through to -1.
        if ((header & ~0x1fffff) == -2097152) {
            // Version bits 20-19: 3 is MPEG-1, 2 is MPEG-2, 0 is MPEG-2.5 and 1 is reserved, which
            // is why only 1 is rejected.
            int version = header >>> 19 & 3;
            if (version != 1) {
                // Layer bits 18-17 run backwards: 3 is layer I, 2 layer II, 1 layer III, and 0 is
                // reserved.
                int layer = header >>> 17 & 3;
                if (layer != 0) {
                    int bitrateIndex = header >>> 12 & 0xf;
                    // Index 0 means free format and 15 is not allowed, so the remaining 1 to 14
                    // map onto the fourteen-entry tables through bitrateIndex - 1.
                    if (bitrateIndex != 0 && bitrateIndex != 15) {
                        int sampleRateIndex = header >>> 10 & 3;
                        // Index 3 is reserved. Indexes 0 to 2 pick 44100, 48000 or 32000 Hz, which
                        // MPEG-2 then halves and MPEG-2.5 quarters: index 0 gives 22050 Hz for
                        // MPEG-2 and 11025 Hz for MPEG-2.5.
                        if (sampleRateIndex != 3) {
                            int sampleRate = MPEG_SAMPLE_RATES[sampleRateIndex];
                            if (version == 2) {
                                sampleRate /= 2;
                            } else if (version == 0) {
                                sampleRate /= 4;
                            }
                            // The padding bit adds one slot to the frame: four bytes in layer I,
                            // one byte in the other layers.
                            int padding = header >>> 9 & 1;
                            if (layer == 3) {
                                return (version == 3 ? MPEG_BITRATES_V1_L1[bitrateIndex - 1] : MPEG_BITRATES_V2_L1[bitrateIndex - 1]) * 12 / sampleRate + padding << 2;
                            }
                            int bitrate;
                            if (version == 3) {
                                if (layer == 2) {
                                    bitrate = MPEG_BITRATES_V1_L2[bitrateIndex - 1];
                                } else {
                                    bitrate = MPEG_BITRATES_V1_L3[bitrateIndex - 1];
                                }
                            } else {
                                bitrate = MPEG_BITRATES_V2[bitrateIndex - 1];
                            }
                            if (version == 3) {
                                // MPEG-1 layers II and III take 144 * bitrate / rate + padding
                                // bytes. For 128000 bit/s at 44100 Hz with padding, 18432000 /
                                // 44100 = 417, plus 1 gives 418. The largest product, 384000 *
                                // 144, still fits an int.
                                return bitrate * 144 / sampleRate + padding;
                            }
                            // MPEG-2 and 2.5 use 72 for layer III (layer value 1) and 144 for
                            // layer II. MPEG-2 layer III at 22050 Hz and 64000 bit/s gives 72 *
                            // 64000 / 22050 = 208 bytes without padding.
                            return (layer == 1 ? 72 : 144) * bitrate / sampleRate + padding;
                        }
                    }
                }
            }
        }
        return -1;
    }

    /**
     * Bit 2 of mask set yields RepeatMode.Restart and clear yields Reverse, so mask 2 gives a
     * restarting repeat and mask 0 a reversing one; animation is wrapped as it is.
     */
    public static RepeatingSpec repeatingSpec(DurationSpec animation, int mask) {
        RepeatMode mode = (mask & 2) != 0 ? RepeatMode.Restart : RepeatMode.Reverse;
        return new RepeatingSpec(animation, mode);
    }

    /**
     * Only an attached node is touched; for a detached node the method returns without reaching
     * requireCoordinator.
     */
    public static final void invalidateLayerIfAttached(DelegatableNode node) {
        if (node.getNode().isAttached()) {
            Layouts.requireCoordinator(node, 1).invalidateLayer();
        }
    }

    /**
     * Builds a 3-wide white stroke on a 12-radius rounded shape and hands it, with the composer,
     * to ButtonStyles.border.
     */
    public static final ButtonBorder focusedButtonBorder(Composer composer) {
        return ButtonStyles.border(new FocusBorder(borderStroke(3.0F, ColorValue.WHITE), Shapes.rounded(12.0F), 2), composer, 5);
    }

    /**
     * then keeps the receiver's elements first, so the ListenerElement sits after everything
     * already in the chain.
     */
    public static final Modifier onGloballyPositioned(Modifier modifier, ElementCallback callback) {
        return modifier.then(new ListenerElement(callback));
    }

    public static final Object unwrapResult(Object value) {
        // A Failure is rebuilt through ResultKt.createFailure from its exception. Any other value is
        // returned as is.
        return value instanceof Failure ? ResultKt.createFailure(((Failure) value).exception) : value;
    }

    /**
     * A damping ratio of 1 gives no overshoot. Bit 2 of mask picks stiffness 1500 instead of 400,
     * and bit 4 replaces visibilityThreshold with null, so mask 6 gives a stiff spring with no
     * threshold.
     */
    public static SpringSpec defaultSpring(int mask, Object visibilityThreshold) {
        float stiffness = (mask & 2) != 0 ? 1500.0F : 400.0F;
        Object threshold = (mask & 4) != 0 ? null : visibilityThreshold;
        return new SpringSpec(1.0F, stiffness, threshold);
    }

    /**
     * Copies flow values into a fresh MutableValueState that starts at initialValue, collecting in
     * scope through CollectIntoStateBlock. Eagerly starts with CoroutineStart.DEFAULT and any
     * other policy starts UNDISPATCHED, so collection begins on the calling thread before launch
     * returns. The returned StateWithJob keeps the Job so the caller can cancel collection.
     */
    public static final StateWithJob collectAsStateIn(Flow flow, CoroutineScope scope, SharingStarted started, Float initialValue) {
        SharingStarted.Companion.getClass();
        SharingDefaultsImpl defaults = SharingDefaultsImpl.INSTANCE;
        ContextPair source = new ContextPair(flow, EmptyCoroutineContext.INSTANCE);
        MutableValueState state = new MutableValueState(initialValue);
        CoroutineContext context = (CoroutineContext) source.context;
        Flow upstream = (Flow) source.upstream;
        Job job = BuildersKt.launch(scope, context, started.equals(SharingStarted.Companion.getEagerly()) ? CoroutineStart.DEFAULT : CoroutineStart.UNDISPATCHED, new CollectIntoStateBlock(started, upstream, state, initialValue, null));
        return new StateWithJob(state, job);
    }

    // Copies the text with its span styles encoded as annotations, so styling survives the clipboard.
    public static final ClipEntry toClipEntry(AnnotatedText annotatedText) {
        List spans = annotatedText.spanStyles;
        EmptyList emptyList = EmptyList.INSTANCE;
        // A null span list counts as empty, and with no spans the method skips the SpannableString
        // and puts the text into the clip as given.
        List list = spans == null ? emptyList : spans;
        CharSequence text = annotatedText.text;
        if (!list.isEmpty()) {
            SpannableString string = new SpannableString(text);
            // One ParcelWriter serves all spans; its parcel is recycled and replaced at the start
            // of every span, so each annotation carries only that span's fields.
            ParcelWriter writer = new ParcelWriter((byte) 20, false);
            writer.parcel = Parcel.obtain();
            if (spans == null) {
                spans = emptyList;
            }
            int size = spans.size();
            for (int i = 0; i < size; i++) {
                SpanRange range = (SpanRange) spans.get(i);
                SpanStyle style = (SpanStyle) range.item;
                int start = range.start;
                int end = range.end;
                writer.parcel.recycle();
                writer.parcel = Parcel.obtain();
                ForegroundStyle foreground = style.foreground;
                long background = style.background;
                long letterSpacing = style.letterSpacing;
                long fontSize = style.fontSize;
                long foregroundColor = foreground.color();
                long unspecifiedColor = ColorValue.UNSPECIFIED;
                // Each field is written only when set, as a tag byte followed by its value. Tags
                // run 1 to 12 in the fixed order foreground colour, font size, weight, style,
                // synthesis, feature settings, letter spacing, baseline shift, geometric
                // transform, background, decoration and shadow, so a reader must accept any subset
                // in that order.
                if (foregroundColor != unspecifiedColor) {
                    writer.writeByte((byte) 1);
                    long color = style.foreground.color();
                    writer.parcel.writeLong(color);
                }
                // Font size and letter spacing share the TextUnits.UNSPECIFIED sentinel; each goes
                // through writeUnit only when it differs from it.
                long unspecifiedUnit = TextUnits.UNSPECIFIED;
                boolean fontSizeUnspecified = fontSize == unspecifiedUnit;
                // synthesis starts at 2 for every span, which is the byte written when
                // fontSynthesis.value is 1.
                int synthesis = 2;
                if (!fontSizeUnspecified) {
                    writer.writeByte((byte) 2);
                    writer.writeUnit(fontSize);
                }
                FontWeightValue fontWeight = style.fontWeight;
                if (fontWeight != null) {
                    writer.writeByte((byte) 3);
                    int weight = fontWeight.value;
                    writer.parcel.writeInt(weight);
                }
                FontStyle fontStyle = style.fontStyle;
                if (fontStyle != null) {
                    int value = fontStyle.value;
                    writer.writeByte((byte) 4);
                    // Only style value 1 is written as 1; every other value, 0 included, is
                    // written as 0.
                    writer.writeByte(value != 0 && value == 1 ? (byte) 1 : (byte) 0);
                }
                FontSynthesis fontSynthesis = style.fontSynthesis;
                if (fontSynthesis != null) {
                    int value = fontSynthesis.value;
                    writer.writeByte((byte) 5);
                    // Maps fontSynthesis.value to the written byte: 0 gives 0, 65535 gives 1, 1
                    // keeps the initial 2, 2 gives 3, and any other value gives 0.
                    if (value != 0) {
                        if (value == 65535) {
                            synthesis = 1;
                        } else if (value != 1) {
                            if (value == 2) {
                                synthesis = 3;
                            } else {
                                synthesis = 0;
                            }
                        }
                    } else {
                        synthesis = 0;
                    }
                    writer.writeByte((byte) synthesis);
                }
                String fontFeatureSettings = style.fontFeatureSettings;
                if (fontFeatureSettings != null) {
                    writer.writeByte((byte) 6);
                    writer.parcel.writeString(fontFeatureSettings);
                }
                if (letterSpacing != unspecifiedUnit) {
                    writer.writeByte((byte) 7);
                    writer.writeUnit(letterSpacing);
                }
                BaselineShift baselineShift = style.baselineShift;
                if (baselineShift != null) {
                    float multiplier = baselineShift.multiplier;
                    writer.writeByte((byte) 8);
                    writer.writeFloat(multiplier);
                }
                GeometricTransform transform = style.textGeometricTransform;
                if (transform != null) {
                    writer.writeByte((byte) 9);
                    writer.writeFloat(transform.scaleX);
                    writer.writeFloat(transform.skewX);
                }
                if (background != unspecifiedColor) {
                    writer.writeByte((byte) 10);
                    writer.parcel.writeLong(background);
                }
                TextDecoration decoration = style.textDecoration;
                if (decoration != null) {
                    writer.writeByte((byte) 11);
                    int mask = decoration.mask;
                    writer.parcel.writeInt(mask);
                }
                Shadow shadow = style.shadow;
                if (shadow != null) {
                    writer.writeByte((byte) 12);
                    long shadowColor = shadow.color;
                    writer.parcel.writeLong(shadowColor);
                    long offset = shadow.offset;
                    // The shadow offset packs x in the high 32 bits and y in the low 32 bits as
                    // raw float bits, so each half is turned back into a float and x is written
                    // first.
                    writer.writeFloat(Float.intBitsToFloat((int) (offset >> 32)));
                    writer.writeFloat(Float.intBitsToFloat((int) (offset & 0xffffffffL)));
                    writer.writeFloat(shadow.blurRadius);
                }
                // Flag 0 is Base64.DEFAULT, which breaks long output into lines; the encoded bytes
                // become the annotation value under the key androidx.compose.text.SpanStyle.
                String encoded = Base64.encodeToString(writer.parcel.marshall(), 0);
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge of the
                // range stays outside the annotation.
                string.setSpan(new Annotation("androidx.compose.text.SpanStyle", encoded), start, end, 33);
            }
            text = string;
        }
        // The clip always carries the label "plain text"; text is either the original sequence or
        // the annotated SpannableString built above.
        ClipData data = ClipData.newPlainText("plain text", text);
        return new ClipEntry(data);
    }

    // Limits text to 5000 chars without splitting a surrogate pair.
    public static final CharSequence truncateText(CharSequence sequence) {
        if (sequence.length() <= 5000) {
            return sequence;
        }
        // If the cut would fall between a high surrogate at index 4999 and its low surrogate at
        // 5000, one char less is kept. A 6000-char text with an emoji at 4999-5000 returns 4999
        // chars; any other long text returns 5000. Texts of 5000 chars or fewer come back as the
        // same object.
        if (Character.isHighSurrogate(sequence.charAt(4999)) && Character.isLowSurrogate(sequence.charAt(5000))) {
            return StringsKt.take(sequence, 4999);
        }
        return StringsKt.take(sequence, 5000);
    }

    /**
     * Bit 1 of mask replaces durationMillis with 300, and bit 4 replaces easing with
     * FastOutSlowInEasing; the delay is always 0. renderHero passes 900, null and mask 6, so the
     * duration stays 900 and the null easing becomes FastOutSlowIn.
     */
    public static TweenSpec tween$default(int durationMillis, Easing easing, int mask) {
        int duration = (mask & 1) != 0 ? 300 : durationMillis;
        Easing resolvedEasing = (mask & 4) != 0 ? EasingKt.getFastOutSlowInEasing() : easing;
        return new TweenSpec(duration, 0, resolvedEasing);
    }

    /**
     * Positivity is checked before order. minLines 3 with maxLines 2 passes the first test and is
     * reported by the second; 0 and 5 is reported by the first test only, since 0 does not exceed
     * 5.
     */
    public static final void validateMinMaxLines(int minLines, int maxLines) {
        if (minLines <= 0 || maxLines <= 0) {
            Checks.fail("both minLines " + minLines + " and maxLines " + maxLines + " must be greater than zero");
        }
        if (minLines <= maxLines) {
            return;
        }
        Checks.fail("minLines " + minLines + " must be less than or equal to maxLines " + maxLines);
    }

    public static final void renderTrialEndedScreen(LiveTvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(919399845);
        int dirty;
        // When the caller left the view model's three bits at 0, the composer compares it itself:
        // bit 8 of changed asks for changedInstance, otherwise changed is used. A difference
        // records 4 and no difference records 2 in those bits.
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The body is skipped only when dirty & 3 equals 2, meaning the view model is known
        // unchanged and the force bit is clear; skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int viewModelDirty = dirty & 0xe;
            // Children get the view model's bits from dirty plus bit 8, which makes them compare
            // it with changedInstance.
            int childChanged = 8 | viewModelDirty;
            refreshSessionOnShow(viewModel, composer, childChanged);
            // Remembered slots are positional. The scope, busy flag, focus requester, focus effect
            // and button callback are read in this order on every pass, and adding or moving a
            // read between them shifts every later slot.
            Object scopeValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (scopeValue == empty) {
                scopeValue = createTaskScope(composer);
                composer.updateRememberedValue(scopeValue);
            }
            CoroutineScope scope = (CoroutineScope) scopeValue;
            Object busyValue = composer.rememberedValue();
            if (busyValue == empty) {
                // busy starts false; while it is true the activation button below is disabled.
                busyValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(busyValue);
            }
            MutableState busy = (MutableState) busyValue;
            Object focusValue = composer.rememberedValue();
            // A focus requester already in the slot is reused; only an empty slot asks
            // rememberFocusRequester for one.
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // The focus effect is created once and launched keyed on Unit, so launchedEffect
                // keeps the same EffectJob for the life of this group.
                focusEffect = new FocusEffect(focusRequester, null, (byte) 14);
                composer.updateRememberedValue(focusEffect);
            }
            launchedEffect((Function2) focusEffect, composer, Unit.INSTANCE);
            SessionInfo serverInfo = viewModel.getServerInfo().getValue();
            // Padding 64 and 40 around a full-size row whose children are centred vertically.
            Modifier screenModifier = UiValues.padding(ListFactory.FILL_MAX_SIZE, 64.0F, 40.0F);
            Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.ROW_START, centerVertically, composer, 48);
            // Node emission pattern: startReusableNode either creates the node while the composer
            // is inserting or reuses the existing one, then the measure policy, composition
            // locals, key hash and modifier are applied. Each node must be closed by endNode in
            // nesting order.
            long keyHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            // The 64-bit composite key hash is folded to an int by xoring its two halves, the form
            // the KEY_HASH setter receives.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            Function0 factory = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, materialized);
            // Weight 1 with fill true makes the text column take all the row width the QR column
            // and spacer leave.
            WeightModifier weight = new WeightModifier(1.0F, true);
            Arrangement.Vertical columnTop = Layouts.COLUMN_TOP;
            MeasurePolicy textColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, LayoutDefaults.START, composer, 0);
            long textKeyHash = composer.getCompositeKeyHashCode();
            int textHash = (int) (textKeyHash ^ textKeyHash >>> 32);
            CompositionLocalMap textLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier textModifier = TvUiUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, textColumnPolicy);
            Updater.set(setLocalMap, composer, textLocalMap);
            ComposeHelpers.setCompositeKeyHash(textHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, textModifier);
            Branding.logo(200.0F, null, composer, 6, 2);
            Modifier base = Modifier.Companion;
            LayoutBlocks.spacer(composer, ListFactory.height(base, 8.0F));
            String title = I18n.tr("Your free trial has ended");
            long titleSize = TextUnitKt.getSp(32);
            FontWeightValue bold = FontWeightValue.BOLD;
            long white = ColorValue.WHITE;
            Texts.text(title, null, white, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 10.0F));
            // The offer inserts serverInfo.price into the translated template, with a literal
            // price while no session info exists.
            String offer = I18n.tr("Activate this TV once for {0}. No subscription, valid for life.",
                    serverInfo != null ? serverInfo.price : "\u20ac 9,99");
            long offerSize = TextUnitKt.getSp(18);
            Texts.text(offer, null, ColorValue.withAlpha(0.85F, white), offerSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                    131058);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 8.0F));
            String note = I18n.tr("Your playlists stay saved and come back right after activation.");
            long noteSize = TextUnitKt.getSp(15);
            long muted = Palette.MUTED_TEXT;
            Texts.text(note, null, muted, noteSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 26.0F));
            // The MAC section gets the same view model and the instance-compare bit; it shows the
            // MAC address and, when present, the device key.
            renderMacAddressSection(viewModel, composer, childChanged);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 26.0F));
            // The button is enabled exactly when busy is false.
            boolean enabled = !(Boolean) busy.getValue();
            Modifier buttonModifier = TvUiUtils.focusRequester(base, focusRequester);
            // | keeps changedInstance(scope) running even when the view model test is already
            // true; each change check occupies its own slot and must run on every pass.
            boolean inputsChanged = composer.changedInstance(scope) | (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(viewModel));
            Object action = composer.rememberedValue();
            if (inputsChanged || action == empty) {
                // The callback gets the scope, view model and busy state. It is replaced only when
                // those inputs change or the slot is empty, so the button keeps a stable callback
                // between passes.
                action = new TripleCallback(scope, viewModel, busy, (byte) 16);
                composer.updateRememberedValue(action);
            }
            ListFactory.primaryButton((Action) action, buttonModifier, enabled, PlayerUiUtils.rememberComposableLambda(-1105956965, new StateLabel(busy, (byte) 2), composer), composer, 0, 4084);
            // Closes the weighted text column; the QR column becomes the row's next child after a
            // 40-wide spacer.
            composer.endNode();
            LayoutBlocks.spacer(composer, ListFactory.width(base, 40.0F));
            MeasurePolicy qrColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, LayoutDefaults.CENTER_HORIZONTALLY, composer, 48);
            long qrKeyHash = composer.getCompositeKeyHashCode();
            int qrHash = (int) (qrKeyHash ^ qrKeyHash >>> 32);
            CompositionLocalMap qrLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier qrModifier = TvUiUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, qrColumnPolicy);
            Updater.set(setLocalMap, composer, qrLocalMap);
            ComposeHelpers.setCompositeKeyHash(qrHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, qrModifier);
            composer.startReplaceGroup(-748601778);
            // Draws the QR at 230 for serverInfo.portalUrl, with a literal address while
            // serverInfo is null. renderQrCode remembers its matrix per contents string, so a new
            // portal address re-encodes.
            renderQrCode(serverInfo != null ? serverInfo.portalUrl : "https://skyview.example/device", 230.0F, composer, 48);
            composer.endReplaceGroup();
            LayoutBlocks.spacer(composer, ListFactory.height(base, 14.0F));
            Texts.text(I18n.tr("Scan to activate"), null, white, TextUnitKt.getSp(17), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            Texts.text(I18n.tr("iDEAL, card, Google Pay, Apple Pay"), null, muted, TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false,
                    0, 0, null, null, composer, 3072, 0, 131058);
            // The two endNode calls close the QR column and then the outer row.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this pass read state that can invalidate it.
        // The scope then receives a ViewModelRestart holding the view model and the original
        // change bits.
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ViewModelRestart(viewModel, changed, (byte) 0));
        }
    }

    /**
     * The stroke pairs the width with a SolidFill of the colour; focusedButtonBorder builds its
     * white border through here.
     */
    public static final StrokeSpec borderStroke(float width, long color) {
        return new StrokeSpec(width, new SolidFill(color));
    }

    /**
     * Emits a spacer whose modifier adds onDraw as a drawBehind layer, so the drawn area is sized
     * by modifier alone. modifier takes bits 4/2 and onDraw 32/16; mask 0x13 reads the force bit
     * and both slots' low bits, and 18 means both are unchanged.
     */
    public static final void renderCanvas(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        composer.startRestartGroup(-932836462);
        int dirty = ((changed & 6) == 0 ? (composer.changed(modifier) ? 4 : 2) | changed : changed) | (composer.changedInstance(onDraw) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            LayoutBlocks.spacer(composer, PaddingModifiers.drawBehind(modifier, onDraw));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PairRestart(modifier, onDraw, changed, (byte) 0));
        }
    }

    /**
     * The set holds a single element and cannot grow; toStringArray later turns it into a
     * one-entry array.
     */
    public static final SimpleKeySet singletonKeySet(String value) {
        return new SimpleKeySet(Objects.requireNonNull(Collections.singleton(value)));
    }

    /**
     * Keeps a remembered list of states on screen and a map from each state to a remembered
     * composable, and draws every listed state in one Box in list order. While a transition runs,
     * the new target joins the list. Once current and target agree, entries flagged by
     * TransitionFilter are removed and the map is rebuilt. Each entry sits in a movable group
     * named by its key.
     */
    public static final void renderTransitionCrossfade(Transition transition, Modifier modifier, TweenSpec animationSpec, Function1 contentKey, Composer composer, int changed) {
        ComposableLambda content = ComposableSingletons.CROSSFADE_ITEM_CONTENT;
        composer.startRestartGroup(-1877370462);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(transition) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        int dirtyAll = ((changed & 0x180) == 0 ? dirty | (composer.changedInstance(animationSpec) ? 256 : 128) : dirty) | 0xc00;
        if ((changed & 0x6000) == 0) {
            dirtyAll |= composer.changedInstance(content) ? 16384 : 8192;
        }
        Function1 resolvedKey;
        // 0x2493 takes the force bit and the low bit of each of the five parameter slots; 9362
        // (0x2492) means every slot is unchanged, the only case that may skip.
        if (composer.shouldExecute((dirtyAll & 0x2493) != 9362, dirtyAll & 1)) {
            Object keyValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The key function is the remembered KeySelectors.IDENTITY; it names the movable
            // groups and decides when a new target replaces an existing entry.
            if (keyValue == empty) {
                keyValue = KeySelectors.IDENTITY;
                composer.updateRememberedValue(keyValue);
            }
            resolvedKey = (Function1) keyValue;
            Object statesValue = composer.rememberedValue();
            // The list starts with the transition's current state, so the first pass draws exactly
            // one item.
            if (statesValue == empty) {
                SnapshotStateList initial = new SnapshotStateList();
                statesValue = initial;
                initial.add(transition.getCurrentState());
                composer.updateRememberedValue(statesValue);
            }
            SnapshotStateList states = (SnapshotStateList) statesValue;
            Object contentsValue = composer.rememberedValue();
            if (contentsValue == empty) {
                // State-to-content map. It is cleared whenever the list changes, and a target
                // missing from it triggers the rebuild below.
                contentsValue = new MutableScatterMap();
                composer.updateRememberedValue(contentsValue);
            }
            MutableScatterMap contents = (MutableScatterMap) contentsValue;
            Object current = transition.getCurrentState();
            // Once the transition has settled, a list holding exactly the target needs no work;
            // any other list is filtered.
            if (Intrinsics.areEqual(current, transition.getTargetState())) {
                composer.startReplaceGroup(321145192);
                if (states.size() == 1 && Intrinsics.areEqual(states.get(0), transition.getTargetState())) {
                    composer.startReplaceGroup(321469824);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(321279546);
                    int transitionChanged = (dirtyAll & 0xe) == 4 ? 1 : 0;
                    Object filterValue = composer.rememberedValue();
                    // The filter is rebuilt when the transition itself was reported changed (slot
                    // value 4) or on the first pass.
                    if (transitionChanged != 0 || filterValue == empty) {
                        filterValue = new TransitionFilter(transition, (byte) 2);
                        composer.updateRememberedValue(filterValue);
                    }
                    Function1 isStale = (Function1) filterValue;
                    isStale.getClass();
                    int last = states.size() - 1;
                    int kept;
                    // Compacts the list in place, keeping the entries the filter rejects.
                    if (last >= 0) {
                        // Trace: for [A, B, C] where the filter flags A and B, both are skipped, C
                        // moves to index 0 and kept ends at 1. The tail loop below then removes
                        // indices 2 and 1, leaving [C].
                        int index = 0;
                        kept = 0;
                        while (true) {
                            Object item = states.get(index);
                            if (!(Boolean) isStale.invoke(item)) {
                                if (kept != index) {
                                    states.set(kept, item);
                                }
                                kept++;
                            }
                            if (index == last) {
                                break;
                            }
                            index++;
                        }
                    } else {
                        kept = 0;
                    }
                    if (kept < states.size()) {
                        // Removal runs from the last index down to kept, so each remove takes the
                        // current tail and never shifts the entries still to be removed.
                        int index = states.size() - 1;
                        if (kept <= index) {
                            while (true) {
                                states.remove(index);
                                if (index == kept) {
                                    break;
                                }
                                index--;
                            }
                        }
                    }
                    // Clearing the map after filtering makes the target look missing, which forces
                    // the rebuild below to recreate content for every surviving state.
                    contents.clear();
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(321475776);
                composer.endReplaceGroup();
            }
            // A new target replaces the first listed state whose key matches its own, or is
            // appended when none does; then every listed state gets fresh content. With [A] and a
            // target B of a different key the list becomes [A, B].
            if (!contents.containsKey(transition.getTargetState())) {
                composer.startReplaceGroup(321536443);
                ListIterator iterator = states.listIterator();
                int found = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        found = -1;
                        break;
                    }
                    if (Intrinsics.areEqual(resolvedKey.invoke(iterator.next()), resolvedKey.invoke(transition.getTargetState()))) {
                        break;
                    }
                    found++;
                }
                if (found == -1) {
                    states.add(transition.getTargetState());
                } else {
                    states.set(found, transition.getTargetState());
                }
                contents.clear();
                int size = states.size();
                for (int index = 0; index < size; index++) {
                    Object state = states.get(index);
                    // Each state's content captures the transition, the animation spec and that
                    // state; entries are stored under the state itself, not under its key.
                    contents.set(state, PlayerUiUtils.rememberComposableLambda(-934471669, new CrossfadeItem(transition, animationSpec, state), composer));
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(322279296);
                composer.endReplaceGroup();
            }
            // All listed states are stacked in one top-start Box, later entries drawn over earlier
            // ones.
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutDefaults.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, modifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutValues.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, boxPolicy);
            Updater.set(NodeSetter.LOCALS, composer, localMap);
            Updater.setKeyHash(composer, hash);
            Updater.applyPending(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            composer.startReplaceGroup(-1312707512);
            int size = states.size();
            for (int index = 0; index < size; index++) {
                Object state = states.get(index);
                // The movable group is keyed by the state's key, so when an entry moves within the
                // list its composition moves with it instead of being recreated.
                composer.startMovableGroup(1171574969, resolvedKey.invoke(state));
                Function2 item = (Function2) contents.get(state);
                // A state without content in the map gets an empty replace group, keeping the
                // group structure consistent.
                if (item == null) {
                    composer.startReplaceGroup(1959122128);
                } else {
                    composer.startReplaceGroup(1171576145);
                    item.invoke(composer, 0);
                }
                composer.endReplaceGroup();
                composer.endMovableGroup();
            }
            composer.endReplaceGroup();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            // On a skipped pass the restart lambda receives the caller's contentKey rather than
            // the remembered key function.
            resolvedKey = contentKey;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new TransitionCrossfadeRestart(transition, modifier, animationSpec, resolvedKey, changed));
        }
    }

    /**
     * Builds a Transition that follows targetState under label and passes it with
     * Modifier.Companion to renderTransitionCrossfade. renderHero calls this with a backdrop
     * string, so each new backdrop becomes the transition target.
     */
    public static final void renderCrossfade(Object targetState, Modifier modifier, TweenSpec animationSpec, String label, Composer composer, int changed) {
        composer.startRestartGroup(-513216493);
        int dirty = (composer.changed(targetState) ? 4 : 2) | changed | 0x30;
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            Transition transition = TransitionKt.updateTransition(targetState, label, composer, dirty & 0xe | 0x30, 0);
            Modifier base = Modifier.Companion;
            renderTransitionCrossfade(transition, base, animationSpec, null, composer, 25008);
            resolvedModifier = base;
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new CrossfadeRestart(targetState, resolvedModifier, animationSpec, label, changed));
        }
    }

    /**
     * Draws an instruction line with the manage address, then a 28-spaced row holding a MAC column
     * and, when serverInfo carries a non-blank deviceKey, a device key column. Labels are muted at
     * 13 sp and values white, semi-bold, monospace at 22 sp.
     */
    public static final void renderMacAddressSection(LiveTvViewModel viewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1316786740);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SessionInfo serverInfo = viewModel.getServerInfo().getValue();
            String instructions = I18n.tr("Or go to {0} and enter:",
                    StringsKt.trimEnd(StringsKt.removePrefix(serverInfo != null ? serverInfo.manageUrl : "https://skyview.example/", "https://"), '/'));
            long muted = Palette.MUTED_TEXT;
            Texts.text(instructions, null, muted, TextUnitKt.getSp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            Modifier base = Modifier.Companion;
            LayoutBlocks.spacer(composer, ListFactory.height(base, 10.0F));
            // The row spaces its columns 28 apart and aligns them to the top.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(28.0F, true, new ErrorLogger((byte) 2)), LayoutDefaults.TOP, composer, 6);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Arrangement.Vertical columnTop = Layouts.COLUMN_TOP;
            Alignment.Horizontal start = LayoutDefaults.START;
            MeasurePolicy macColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            long macKeyHash = composer.getCompositeKeyHashCode();
            int macHash = (int) (macKeyHash ^ macKeyHash >>> 32);
            CompositionLocalMap macLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier macModifier = TvUiUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, macColumnPolicy);
            Updater.set(setLocalMap, composer, macLocalMap);
            ComposeHelpers.setCompositeKeyHash(macHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, macModifier);
            Texts.text(I18n.tr("MAC address"), null, muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    3072, 0, 131058);
            String macAddress = Formatters.formatMac(viewModel.macAddress);
            long white = ColorValue.WHITE;
            long valueSize = TextUnitKt.getSp(22);
            FontWeightValue semiBold = FontWeights.SEMI_BOLD;
            FontFamilyRef monospace = FontFamilies.MONOSPACE;
            Texts.text(macAddress, null, white, valueSize, semiBold, monospace, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
            composer.endNode();
            String deviceKey;
            // A null serverInfo or a blank key both leave deviceKey null, and then only an empty
            // group is emitted; the two group keys differ so the composer tells the branches
            // apart.
            if (serverInfo == null || StringsKt.isBlank(deviceKey = serverInfo.deviceKey)) {
                deviceKey = null;
            }
            if (deviceKey == null) {
                composer.startReplaceGroup(-1727596403);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1727596402);
                MeasurePolicy keyColumnPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
                long keyColumnHash = composer.getCompositeKeyHashCode();
                int keyHashValue = (int) (keyColumnHash ^ keyColumnHash >>> 32);
                CompositionLocalMap keyLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier keyModifier = TvUiUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, keyColumnPolicy);
                Updater.set(setLocalMap, composer, keyLocalMap);
                ComposeHelpers.setCompositeKeyHash(keyHashValue, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, keyModifier);
                Texts.text(I18n.tr("Device key"), null, muted, TextUnitKt.getSp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                        3072, 0, 131058);
                Texts.text(deviceKey, null, white, TextUnitKt.getSp(22), semiBold, monospace, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 130962);
                composer.endNode();
                composer.endReplaceGroup();
            }
            // Closes the row; the MAC column was already closed right after its value.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ViewModelRestart(viewModel, changed, (byte) 1));
        }
    }

    /**
     * Keeps one DisposableEffectImpl per call site and replaces it with a new one holding effect
     * when key differs from the last pass or on the first pass; a changed effect alone does not
     * create a new object.
     */
    public static final void disposableEffect(Object key, Function1 effect, Composer composer) {
        boolean keyChanged = composer.changed(key);
        Object handleValue = composer.rememberedValue();
        if (keyChanged || handleValue == Composer.Companion.getEmpty()) {
            handleValue = new DisposableEffectImpl(effect);
            composer.updateRememberedValue(handleValue);
        }
    }

    /**
     * Both changed calls run through |, so each key always reads its own slot; with || a true
     * first test would skip the second read and misalign later slots.
     */
    public static final void disposableEffectPair(Object key1, Object key2, Function1 effect, Composer composer) {
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object handleValue = composer.rememberedValue();
        if (keysChanged || handleValue == Composer.Companion.getEmpty()) {
            handleValue = new DisposableEffectImpl(effect);
            composer.updateRememberedValue(handleValue);
        }
    }

    /**
     * Shows a dialog titled with the channel name whose content lets the user pick a list for the
     * channel or type a new list name. creating and newListName hold the dialog's local state, and
     * the names of lists already containing the channel are passed to the content too.
     */
    public static final void renderAddToListDialog(LiveTvViewModel viewModel, Channel channel, Function0 onDismiss, Composer composer, int changed) {
        // getClass() is a null check: a null onDismiss throws before any group is started.
        onDismiss.getClass();
        composer.startRestartGroup(-577757204);
        // viewModel is compared by instance (4/2) and channel by equality (32/16).
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(channel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object creatingValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (creatingValue == empty) {
                creatingValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(creatingValue);
            }
            MutableState creating = (MutableState) creatingValue;
            Object nameValue = composer.rememberedValue();
            if (nameValue == empty) {
                nameValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(nameValue);
            }
            MutableState newListName = (MutableState) nameValue;
            Object listFocusValue = composer.rememberedValue();
            FocusRequester listFocus = (FocusRequester) (listFocusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : listFocusValue);
            Object inputFocusValue = composer.rememberedValue();
            FocusRequester inputFocus = (FocusRequester) (inputFocusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : inputFocusValue);
            // The names are recomputed when favoriteGroups() returns a value that differs from the
            // last pass. "Favourites" is always first and distinct drops a custom list of the same
            // name, so groups Sports and Favourites give [Favourites, Sports].
            boolean listsChanged = composer.changed(viewModel.favoriteGroups());
            Object namesValue = composer.rememberedValue();
            if (listsChanged || namesValue == empty) {
                namesValue = CollectionsKt.distinct(CollectionsKt.plus(ListFactory.listOf("Favourites"), (Iterable) viewModel.favoriteGroups().keySet()));
                composer.updateRememberedValue(namesValue);
            }
            List listNames = (List) namesValue;
            Map customLists = viewModel.favoriteGroups();
            // Collects, in map iteration order, the groups whose id list contains channel.id; only
            // their names go on to the content.
            LinkedHashMap containing = new LinkedHashMap<>();
            for (Map.Entry entry : (Set<Map.Entry>) customLists.entrySet()) {
                if (((List) entry.getValue()).contains(channel.id)) {
                    containing.put(entry.getKey(), entry.getValue());
                }
            }
            Set containingNames = containing.keySet();
            Boolean isCreating = (Boolean) creating.getValue();
            isCreating.getClass();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                // The focus effect is created once. launchedEffect below makes a new
                // EffectJob each time the creating flag changes.
                DialogFocusEffect effect = new DialogFocusEffect(inputFocus, listFocus, creating, null, (byte) 0);
                composer.updateRememberedValue(effect);
                focusEffect = effect;
            }
            launchedEffect((Function2) focusEffect, composer, isCreating);
            // The title inserts channel.name into a translated template between typographic
            // quotes.
            renderDialog(I18n.tr("Add \u201c{0}\u201d to\u2026", channel.name), onDismiss,
                    PlayerUiUtils.rememberComposableLambda(-1863672813, new AddToListContent(inputFocus, viewModel, channel, listNames, containingNames, creating, newListName, listFocus), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DialogRestart(viewModel, channel, onDismiss, changed));
        }
    }

    /**
     * Draws a 420-high full-width hero: a crossfading backdrop under two gradient scrims, a
     * top-end row with optional weather and a clock, and a bottom-start info column. With featured
     * items it shows the current one with badge, title, details, plot, two buttons and page dots.
     * With none it shows a welcome block with three view model actions.
     */
    public static final void renderHero(LiveTvViewModel liveTvViewModel, ContentBrowseViewModel browseViewModel, long time, FocusRequester heroFocus, Composer composer, int changed) {
        Float one = 1.0F;
        composer.startRestartGroup(-1968727023);
        // time is compared by value, so each new clock value makes the hero recompose; heroFocus
        // is not compared here.
        int dirty = changed | (composer.changedInstance(liveTvViewModel) ? 4 : 2) | (composer.changedInstance(browseViewModel) ? 32 : 16) | (composer.changed(time) ? 256 : 128);
        // 0x493 covers the force bit and the first three slots; 1170 (0x492) means both view
        // models and time are unchanged.
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            List featured = (List) browseViewModel.featuredState.getValue();
            Object indexValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (indexValue == empty) {
                // The featured index starts at 0 and is read here only modulo the list size.
                indexValue = new LongState(0);
                composer.updateRememberedValue(indexValue);
            }
            LongState currentIndex = (LongState) indexValue;
            Object pausedValue = composer.rememberedValue();
            if (pausedValue == empty) {
                pausedValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pausedValue);
            }
            MutableState paused = (MutableState) pausedValue;
            Integer featuredCount = featured.size();
            Boolean isPaused = (Boolean) paused.getValue();
            isPaused.getClass();
            boolean featuredChanged = composer.changedInstance(featured);
            Object rotation = composer.rememberedValue();
            if (featuredChanged || rotation == empty) {
                // The rotation effect is rebuilt when the featured list instance changes;
                // launchedEffectPair starts a new job when the item count or the paused flag
                // changes.
                rotation = new RotationEffect(featured, paused, currentIndex, null, (byte) 10);
                composer.updateRememberedValue(rotation);
            }
            launchedEffectPair(featuredCount, isPaused, (Function2) rotation, composer);
            // max(1, size) keeps the modulo defined for an empty list, where getOrNull then yields
            // null; index 7 over 3 items selects item 1.
            ValuePair current = (ValuePair) CollectionsKt.getOrNull(featured, currentIndex.intValue() % Math.max(1, featured.size()));
            // The backdrop defaults to the first loaded backdrop and is replaced below by the
            // current item's backdrop when that item has info.
            String backdrop = (String) CollectionsKt.firstOrNull((List) browseViewModel.backdropsState.getValue());
            Boolean hasFeatured = !featured.isEmpty();
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(heroFocus, null, (byte) 3);
                composer.updateRememberedValue(focusEffect);
            }
            // Keyed on whether any featured item exists, so the focus effect runs again when the
            // list turns from empty to non-empty or back.
            launchedEffect((Function2) focusEffect, composer, hasFeatured);
            Modifier base = Modifier.Companion;
            Modifier heroModifier = ListFactory.height(ListFactory.fillMaxWidth(base, 1.0F), 420.0F);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutDefaults.TOP_START, false);
            long keyHash = composer.getCompositeKeyHashCode();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, heroModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            Function0 factory = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, materialized);
            if (current != null) {
                VodInfo currentInfo = (VodInfo) current.second;
                if (currentInfo != null) {
                    backdrop = currentInfo.backdrop;
                }
            }
            // Mask 6 keeps the 900 ms duration and substitutes FastOutSlowIn easing; "hero" labels
            // the transition.
            renderCrossfade(backdrop, null, tween$default(900, null, 6), "hero", composer, 28032);
            FillModifier fill = ListFactory.FILL_MAX_SIZE;
            Float zero = 0.0F;
            long background = Palette.BACKGROUND;
            ColorValue backgroundColor = new ColorValue(background);
            ValuePair gradientStart = new ValuePair(zero, backgroundColor);
            Float middle = 0.45F;
            long fadedBackground = ColorValue.withAlpha(0.75F, background);
            ColorValue fadedColor = new ColorValue(fadedBackground);
            ValuePair gradientMiddle = new ValuePair(middle, fadedColor);
            long transparent = ColorValue.TRANSPARENT;
            ColorValue transparentColor = new ColorValue(transparent);
            // First scrim: background colour at stop 0, 75% alpha at 0.45 and transparent at 1
            // over the full size. The second scrim below fades from transparent at 0.55 to the
            // background colour at 1.
            BoxKt.Box(BackgroundModifiers.background(fill, BackgroundModifiers.gradient(new ValuePair[]{gradientStart, gradientMiddle, new ValuePair(one, transparentColor)}, 0L, 9187343239835811840L), null, 6),
                    composer, 0);
            Float bottomStart = 0.55F;
            ColorValue bottomTransparent = new ColorValue(transparent);
            ValuePair bottomStop = new ValuePair(bottomStart, bottomTransparent);
            ColorValue bottomColor = new ColorValue(background);
            BoxKt.Box(BackgroundModifiers.background(fill, BackgroundModifiers.gradient(new ValuePair[]{bottomStop, new ValuePair(one, bottomColor)}, 0L, 2139095040L), null, 6), composer, 0);
            Modifier headerModifier = PaddingModifiers.paddingDefault(AlignModifiers.align(LayoutDefaults.TOP_END), 0.0F, 24.0F, 40.0F, 0.0F, 9);
            Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            MeasurePolicy headerPolicy = RowKt.rowMeasurePolicy(Layouts.ROW_START, centerVertically, composer, 48);
            long headerKeyHash = composer.getCompositeKeyHashCode();
            int headerHash = (int) (headerKeyHash ^ headerKeyHash >>> 32);
            CompositionLocalMap headerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = TvUiUtils.materialize(composer, headerModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocalMap, composer, headerLocalMap);
            ComposeHelpers.setCompositeKeyHash(headerHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            WeatherInfo weather = (WeatherInfo) browseViewModel.weatherState.getValue();
            if (weather == null) {
                composer.startReplaceGroup(913938338);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(913938339);
                // A degree sign is appended to the temperature; the whole weather block, including
                // its trailing 20-wide spacer, is left out while weatherState is null.
                String temperature = weather.temperature.concat("\u00b0");
                long temperatureSize = TextUnitKt.getSp(20);
                FontWeightValue semiBold = FontWeights.SEMI_BOLD;
                long white = ColorValue.WHITE;
                Texts.text(temperature, null, white, temperatureSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
                LayoutBlocks.spacer(composer, ListFactory.width(base, 6.0F));
                String description = weather.description;
                long descriptionSize = TextUnitKt.getSp(14);
                Texts.text(description, null, ColorValue.withAlpha(0.8F, white), descriptionSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                LayoutBlocks.spacer(composer, ListFactory.width(base, 20.0F));
                composer.endReplaceGroup();
            }
            // The clock text is formatted from the time parameter, so the hero shows whatever time
            // the caller passes.
            String clock = liveTvViewModel.timeFormatter.format(time);
            long clockSize = TextUnitKt.getSp(22);
            FontWeightValue semiBold = FontWeights.SEMI_BOLD;
            long white = ColorValue.WHITE;
            Texts.text(clock, null, white, clockSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            composer.endNode();
            Modifier infoModifier = ListFactory.width(PaddingModifiers.paddingDefault(AlignModifiers.align(LayoutDefaults.BOTTOM_START), 48.0F, 0.0F, 0.0F, 36.0F, 6), 620.0F);
            Object pauseSetter = composer.rememberedValue();
            if (pauseSetter == empty) {
                // The setter is remembered once and bound to paused. onFocusInsideChanged feeds it
                // every focus change of the info column, and paused is a key of the rotation
                // effect above.
                pauseSetter = new StateSetter(paused, (byte) 3);
                composer.updateRememberedValue(pauseSetter);
            }
            Modifier infoWithHandler = ComposableSingletons.onFocusInsideChanged(infoModifier, (Function1) pauseSetter);
            MeasurePolicy infoPolicy = ColumnKt.columnMeasurePolicy(Layouts.COLUMN_TOP, LayoutDefaults.START, composer, 0);
            long infoKeyHash = composer.getCompositeKeyHashCode();
            int infoHash = (int) (infoKeyHash ^ infoKeyHash >>> 32);
            CompositionLocalMap infoLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier infoMaterialized = TvUiUtils.materialize(composer, infoWithHandler);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, infoPolicy);
            Updater.set(setLocalMap, composer, infoLocalMap);
            ComposeHelpers.setCompositeKeyHash(infoHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, infoMaterialized);
            if (current != null) {
                composer.startReplaceGroup(-173579102);
                VodStream stream = (VodStream) current.first;
                VodInfo info = (VodInfo) current.second;
                String badge = I18n.tr("NEW ON SKYVIEW");
                long badgeSize = TextUnitKt.getSp(13);
                FontWeightValue bold = FontWeightValue.BOLD;
                Texts.text(badge, null, Palette.ACCENT, badgeSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 6.0F));
                Texts.text(stream.name, null, white, TextUnitKt.getSp(36), bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120,
                        120786);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 8.0F));
                // Year, genre, duration and rating each become null when blank or missing, and
                // listOfNotNull drops them; the year is the first four chars of releaseDate.
                String yearText = StringsKt.take(info.releaseDate, 4);
                String year = !StringsKt.isBlank(yearText) ? yearText : null;
                String genre = info.genre;
                if (StringsKt.isBlank(genre)) {
                    genre = null;
                }
                String duration = info.duration;
                if (StringsKt.isBlank(duration)) {
                    duration = null;
                }
                String infoRating = info.rating;
                // The rating comes from the info when non-blank and from the stream otherwise.
                // Only a parsed value above 0 is shown, with one decimal in the default locale, so
                // "6.84" gives "★ 6.8" and "0" shows nothing.
                Number rating = NumberParsing.toDoubleOrNull(StringsKt.isBlank(infoRating) ? stream.rating : infoRating);
                String ratingText;
                if (rating != null) {
                    if (!(rating.doubleValue() > 0.0)) {
                        rating = null;
                    }
                    if (rating != null) {
                        ratingText = String.format("\u2605 %.1f",
                                rating.doubleValue());
                    } else {
                        ratingText = null;
                    }
                } else {
                    ratingText = null;
                }
                // Parts are joined with a spaced middle dot; with only genre "Drama" and rating
                // 6.84 the line reads "Drama   ·   ★ 6.8".
                String details = ListOps.joinToString(ListFactory.listOfNotNull(new String[]{year, genre, duration, ratingText}), "   \u00b7   ", null, null, null, 62);
                long detailsSize = TextUnitKt.getSp(15);
                Texts.text(details, null, ColorValue.withAlpha(0.8F, white), detailsSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 10.0F));
                String plot = info.plot;
                long plotSize = TextUnitKt.getSp(15);
                Texts.text(plot, null, ColorValue.withAlpha(0.75F, white), plotSize, null, null, 0L, null, 0L, 2, false, 3, 0, null, null, composer, 3456,
                        3120, 120818);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 20.0F));
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new ErrorLogger((byte) 2)), centerVertically, composer, 54);
                long buttonsKeyHash = composer.getCompositeKeyHashCode();
                int buttonsHash = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = TvUiUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, buttonsPolicy);
                Updater.set(setLocalMap, composer, buttonsLocalMap);
                ComposeHelpers.setCompositeKeyHash(buttonsHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, buttonsModifier);
                int browseDirty = dirty & 0x70;
                // browseDirty 32 means the caller already reported browseViewModel changed; |
                // keeps every changedInstance call running so each slot is read on every pass.
                boolean playChanged = (browseDirty == 32 || composer.changedInstance(browseViewModel)) | composer.changedInstance(stream) | composer.changedInstance(info);
                Object playAction = composer.rememberedValue();
                if (playChanged || playAction == empty) {
                    playAction = new TripleCallback(browseViewModel, stream, info, (byte) 5);
                    composer.updateRememberedValue(playAction);
                }
                // The play button carries heroFocus, the same requester handed to the focus effect
                // above.
                ListFactory.primaryButton((Action) playAction, TvUiUtils.focusRequester(base, heroFocus), false, ComposableSingletons.FEATURED_PRIMARY_LABEL, composer, 0, 4092);
                boolean detailsChanged = (browseDirty == 32 || composer.changedInstance(browseViewModel)) | composer.changedInstance(stream);
                Object detailsAction = composer.rememberedValue();
                if (detailsChanged || detailsAction == empty) {
                    detailsAction = new BrowseAction(browseViewModel, stream, (byte) 1);
                    composer.updateRememberedValue(detailsAction);
                }
                ListFactory.secondaryButton((Action) detailsAction, null, null, ComposableSingletons.FEATURED_SECONDARY_LABEL, composer, 0, 384, 4094);
                LayoutBlocks.spacer(composer, ListFactory.width(base, 10.0F));
                composer.startReplaceGroup(296507407);
                // One dot per featured item: the current index modulo the size gets a 10-wide
                // white dot, the rest 7-wide at 35% white. This branch runs only with a current
                // item, so the size is at least 1 and the modulo is defined.
                StepIterator steps = new StepRange(0, featured.size() - 1, 1).iterator();
                while (true) {
                    if (!steps.hasNextValue) {
                        break;
                    }
                    int index = steps.nextInt();
                    BoxKt.Box(UiValues.background(ClipKt.clip(ListFactory.size(PaddingModifiers.paddingSymmetricDefault(base, 3.0F, 0.0F, 2), index == currentIndex.intValue() % featured.size() ? 10.0F : 7.0F), Shapes.CIRCLE),
                            index == currentIndex.intValue() % featured.size() ? ColorValue.WHITE : ColorValue.withAlpha(0.35F, ColorValue.WHITE), INDICATOR_SHAPE), composer, 0);
                }
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-174516852);
                String welcome = I18n.tr("Welcome to");
                long welcomeSize = TextUnitKt.getSp(18);
                Texts.text(welcome, null, Palette.MUTED_TEXT, welcomeSize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
                Branding.wordmark(TextUnitKt.getSp(44), PaddingModifiers.paddingDefault(base, 0.0F, 4.0F, 0.0F, 0.0F, 13), composer, 54, 0);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 10.0F));
                String summary = liveTvViewModel.getAllChannels().size() + " channels, movies and series. Use \u25c0 for the menu.";
                long summarySize = TextUnitKt.getSp(16);
                Texts.text(summary, null, ColorValue.withAlpha(0.8F, white), summarySize, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3456, 0,
                        131058);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 22.0F));
                MeasurePolicy buttonsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(14.0F, true, new ErrorLogger((byte) 2)), LayoutDefaults.TOP, composer, 6);
                long buttonsKeyHash = composer.getCompositeKeyHashCode();
                int buttonsHash = (int) (buttonsKeyHash ^ buttonsKeyHash >>> 32);
                CompositionLocalMap buttonsLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier buttonsModifier = TvUiUtils.materialize(composer, base);
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                Updater.set(setMeasurePolicy, composer, buttonsPolicy);
                Updater.set(setLocalMap, composer, buttonsLocalMap);
                ComposeHelpers.setCompositeKeyHash(buttonsHash, composer, setKeyHash, composer);
                Updater.set(setModifier, composer, buttonsModifier);
                int viewModelDirty = dirty & 0xe;
                // Each of the three actions repeats the same view model test because every
                // rememberedValue read owns its own slot; each ViewModelAction gets its own byte.
                int firstChanged = viewModelDirty != 4 && ((dirty & 8) == 0 || !composer.changedInstance(liveTvViewModel)) ? 0 : 1;
                Object firstAction = composer.rememberedValue();
                if (firstChanged != 0 || firstAction == empty) {
                    firstAction = new ViewModelAction(liveTvViewModel, (byte) 1);
                    composer.updateRememberedValue(firstAction);
                }
                ListFactory.primaryButton((Action) firstAction, TvUiUtils.focusRequester(base, heroFocus), false, ComposableSingletons.WELCOME_PRIMARY_LABEL, composer, 0, 4092);
                int secondChanged = viewModelDirty != 4 && ((dirty & 8) == 0 || !composer.changedInstance(liveTvViewModel)) ? 0 : 1;
                Object secondAction = composer.rememberedValue();
                if (secondChanged != 0 || secondAction == empty) {
                    secondAction = new ViewModelAction(liveTvViewModel, (byte) 2);
                    composer.updateRememberedValue(secondAction);
                }
                ListFactory.secondaryButton((Action) secondAction, null, null, ComposableSingletons.WELCOME_SECONDARY_LABEL, composer, 0, 384, 4094);
                int thirdChanged = viewModelDirty != 4 && ((dirty & 8) == 0 || !composer.changedInstance(liveTvViewModel)) ? 0 : 1;
                Object thirdAction = composer.rememberedValue();
                if (thirdChanged != 0 || thirdAction == empty) {
                    thirdAction = new ViewModelAction(liveTvViewModel, (byte) 3);
                    composer.updateRememberedValue(thirdAction);
                }
                ListFactory.secondaryButton((Action) thirdAction, null, null, ComposableSingletons.WELCOME_TERTIARY_LABEL, composer, 0, 384, 4094);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new HeroRestart(liveTvViewModel, browseViewModel, time, heroFocus, changed));
        }
    }

    /**
     * Sets up home-screen state and hands it to HomeScreenContent under a custom bring-into-view
     * spec. It remembers a focus requester, a clock state seeded with the current time, a startup
     * effect built from both view models, and a list of up to 20 shortcut channels.
     */
    public static final void renderHomeScreen(LiveTvViewModel viewModel, ContentBrowseViewModel browseViewModel, Composer composer, int changed) {
        // A null browseViewModel throws here, before the restart group opens.
        browseViewModel.getClass();
        composer.startRestartGroup(-2109084230);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changedInstance(browseViewModel) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object focusValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object clockValue = composer.rememberedValue();
            if (clockValue == empty) {
                // The clock is seeded with System.currentTimeMillis() on the first pass only;
                // later passes read the same LongState.
                long currentTimeMillis = System.currentTimeMillis();
                LongState clockState = new LongState(currentTimeMillis);
                composer.updateRememberedValue(clockState);
                clockValue = clockState;
            }
            LongState clock = (LongState) clockValue;
            SessionInfo serverInfo = viewModel.getServerInfo().getValue();
            // inputsChanged is 1 when either view model was reported changed by the caller (32 or
            // 4) or, with its instance bit set, differs by instance.
            int inputsChanged = ((dirty & 0x70) != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(browseViewModel)) ? 0 : 1) | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1);
            Object startup = composer.rememberedValue();
            if (inputsChanged != 0 || startup == empty) {
                startup = new StartupEffect(browseViewModel, viewModel, focusRequester, null, (byte) 1);
                composer.updateRememberedValue(startup);
            }
            Function2 startupEffect = (Function2) startup;
            Unit unit = Unit.INSTANCE;
            // Keyed on Unit, so the EffectJob is created on the first pass only.
            launchedEffect(startupEffect, composer, unit);
            Object ticker = composer.rememberedValue();
            if (ticker == empty) {
                // The ticker gets the clock state, is remembered once and is launched keyed on
                // Unit, so its EffectJob is also created once.
                ticker = new ClockTicker(clock, null, (byte) 3);
                composer.updateRememberedValue(ticker);
            }
            launchedEffect((Function2) ticker, composer, unit);
            List visibleCategories = viewModel.recentChannelIds();
            Set favourites = (Set) viewModel.favouriteChannelIds.getValue();
            List channels = viewModel.getAllChannels();
            boolean listsChanged = composer.changed(visibleCategories) | composer.changed(favourites) | composer.changed(channels);
            Object recentValue = composer.rememberedValue();
            if (listsChanged || recentValue == empty) {
                // Shortcuts take the ids from all favourite groups, then recent ids,
                // de-duplicated. Each id is looked up in getChannelsById with unknown ids dropped,
                // and the result is capped at 20. Groups [[5, 3]] and recent [3, 9] with no
                // channel 9 give channels 5 and 3.
                Iterable ids = CollectionsKt.distinct(CollectionsKt.plus(CollectionsKt.flatten((Iterable) viewModel.favoriteGroups().values()), viewModel.recentChannelIds()));
                ArrayList found = new ArrayList<>();
                for (Number number : (Iterable<Number>) ids) {
                    int intValue = number.intValue();
                    Channel channel = (Channel) viewModel.getChannelsById().get(intValue);
                    if (channel != null) {
                        found.add(channel);
                    }
                }
                recentValue = CollectionsKt.take(found, 20);
                composer.updateRememberedValue(recentValue);
            }
            List shortcuts = (List) recentValue;
            // HOME_BRING_INTO_VIEW_SPEC is provided to LocalBringIntoViewSpec for everything
            // inside the content lambda. That lambda receives both view models, serverInfo, the
            // shortcuts, the focus requester and the clock.
            Layouts.provide(BringIntoViewSpec_androidKt.getLocalBringIntoViewSpec().provides(HOME_BRING_INTO_VIEW_SPEC), PlayerUiUtils.rememberComposableLambda(-1475284742, new HomeScreenContent(viewModel, browseViewModel, serverInfo, shortcuts, focusRequester, clock), composer), composer, 56);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new HomeScreenRestart(viewModel, browseViewModel, changed, (byte) 0));
        }
    }

    /**
     * Only text is compared; onDismiss and actions rely on the caller's change bits. 0x93 takes
     * the force bit plus three slots, and 146 means all three are unchanged.
     */
    public static final void renderDialog(String text, Function0<Unit> onDismiss, ComposableLambda actions, Composer composer, int changed) {
        // A null onDismiss throws here before the group starts.
        onDismiss.getClass();
        composer.startRestartGroup(-483670318);
        int dirty = (composer.changed(text) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The dialog content is remembered through rememberComposableLambda and captures the text and
            // the actions.
            PaddingModifiers.dialog(onDismiss, null, PlayerUiUtils.rememberComposableLambda(1543469275, new DialogContent(text, actions), composer), composer, 390);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new DialogRestart(text, onDismiss, actions, changed));
        }
    }

    /**
     * Creates a new EffectJob from the composer's apply context and block when key differs from
     * the last pass or the slot is empty. Otherwise the old job object stays and the new block is
     * not used, so callers remember their block and choose the key to control restarts.
     */
    public static final void launchedEffect(Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer, Object key) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean keyChanged = composer.changed(key);
        Object effectValue = composer.rememberedValue();
        if (keyChanged || effectValue == Composer.Companion.getEmpty()) {
            effectValue = new EffectJob(context, block);
            composer.updateRememberedValue(effectValue);
        }
    }

    /**
     * Same as launchedEffect with two keys; | keeps both changed calls running so each key reads
     * its own slot.
     */
    public static final void launchedEffectPair(Object key1, Object key2, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, Composer composer) {
        CoroutineContext context = composer.getApplyCoroutineContext();
        boolean keysChanged = composer.changed(key1) | composer.changed(key2);
        Object effectValue = composer.rememberedValue();
        if (keysChanged || effectValue == Composer.Companion.getEmpty()) {
            effectValue = new EffectJob(context, block);
            composer.updateRememberedValue(effectValue);
        }
    }

    /**
     * Shows a dialog titled with the translated "Parental PIN" whose content gets the focus
     * requester, both callbacks, the remembered pin text and the error flag. The pin starts empty
     * and the error flag false.
     */
    public static final void renderParentalPinDialog(Action onDismiss, Function1 onPinEntered, Composer composer, int changed) {
        // Both callbacks are null-checked before any group starts.
        onDismiss.getClass();
        onPinEntered.getClass();
        composer.startRestartGroup(964251701);
        // Only onPinEntered is compared (32/16); onDismiss's slot carries whatever the caller
        // passed.
        int dirty = (composer.changedInstance(onPinEntered) ? 32 : 16) | changed;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object pinValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (pinValue == empty) {
                pinValue = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(pinValue);
            }
            MutableState pin = (MutableState) pinValue;
            Object errorValue = composer.rememberedValue();
            if (errorValue == empty) {
                errorValue = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(errorValue);
            }
            MutableState pinError = (MutableState) errorValue;
            Object focusValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 2);
                composer.updateRememberedValue(focusEffect);
            }
            launchedEffect((Function2) focusEffect, composer, Unit.INSTANCE);
            renderDialog(I18n.tr("Parental PIN"), onDismiss, PlayerUiUtils.rememberComposableLambda(1503994030, new PinDialogContent(focusRequester, onPinEntered, onDismiss, pin, pinError), composer), composer, 432);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PinDialogOrStepRestart((byte) 6, changed, onDismiss, onPinEntered));
        }
    }

    /**
     * Launches a LicenseRefreshEffect keyed on Unit, so its EffectJob is created on the first pass
     * of this group; both the trial-ended and add-playlist screens call this first.
     */
    public static final void refreshSessionOnShow(LiveTvViewModel liveTvViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-1052502415);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(liveTvViewModel) : composer.changedInstance(liveTvViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            int viewModelChanged = (dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(liveTvViewModel) ? 1 : 0;
            Object refresh = composer.rememberedValue();
            if (viewModelChanged != 0 || refresh == Composer.Companion.getEmpty()) {
                refresh = new LicenseRefreshEffect(liveTvViewModel, null, (byte) 1);
                composer.updateRememberedValue(refresh);
            }
            launchedEffect((Function2) refresh, composer, Unit.INSTANCE);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ViewModelRestart(liveTvViewModel, changed, (byte) 4));
        }
    }

    // Encodes the contents as a QR code bit matrix (remembered per contents) and draws it on a white card.
    public static final void renderQrCode(String contents, float qrSize, Composer composer, int changed) {
        // Everything runs in a try whose catch rethrows any Throwable through sneakyThrow, so a
        // WriterException from the encoder escapes without a throws clause.
        try {
            composer.startRestartGroup(-1276138712);
            int dirty = changed | (composer.changed(contents) ? 4 : 2);
            if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                // The matrix is rebuilt when contents is reported changed (slot value 4) or on the
                // first pass; otherwise the remembered BitMatrix is reused.
                int contentsChanged = (dirty & 0xe) == 4 ? 1 : 0;
                Object matrixValue = composer.rememberedValue();
                Object empty = Composer.Companion.getEmpty();
                if (contentsChanged != 0 || matrixValue == empty) {
                    Integer margin = 0;
                    EncodeHintType marginHint;
                    EncodeHintType ecHint;
                    // Only two hints exist, margin 0 and error correction M. The GS1, compact,
                    // charset, version and mask lookups below therefore all take their defaults,
                    // and the quiet zone becomes 0 instead of 4.
                    Map hints = MapsKt.mapOf(new Pair(marginHint = EncodeHintType.MARGIN, margin), new Pair(ecHint = EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.M));
                    if (contents.isEmpty()) {
                        ErrorLogger.raise("Found empty contents");
                        return;
                    }
                    ErrorCorrectionLevel ecLevel;
                    if (hints.containsKey(ecHint)) {
                        // The level is parsed back from the hint's string form, giving M here;
                        // without the hint the code would use L.
                        ecLevel = ErrorCorrectionLevel.valueOf(hints.get(ecHint).toString());
                    } else {
                        ecLevel = ErrorCorrectionLevel.L;
                    }
                    int quietZone;
                    if (hints.containsKey(marginHint)) {
                        quietZone = Integer.parseInt(hints.get(marginHint).toString());
                    } else {
                        quietZone = 4;
                    }
                    // With no charset hint, the default byte-mode charset encodes every byte
                    // segment.
                    Charset defaultCharset = Encoder.DEFAULT_BYTE_MODE_ENCODING;
                    EncodeHintType gs1Hint = EncodeHintType.GS1_FORMAT;
                    boolean gs1Format;
                    if (hints.containsKey(gs1Hint) && Boolean.parseBoolean(hints.get(gs1Hint).toString())) {
                        gs1Format = true;
                    } else {
                        gs1Format = false;
                    }
                    EncodeHintType compactHint = EncodeHintType.QR_COMPACT;
                    int compact = hints.containsKey(compactHint) && Boolean.parseBoolean(hints.get(compactHint).toString()) ? 1 : 0;
                    EncodeHintType charsetHint = EncodeHintType.CHARACTER_SET;
                    boolean hasCharsetHint = hints.containsKey(charsetHint);
                    Charset charset;
                    if (hasCharsetHint) {
                        try {
                            charset = Charset.forName(hints.get(charsetHint).toString());
                        } catch (UnsupportedCharsetException e) {
                            charset = defaultCharset;
                        }
                    } else {
                        charset = defaultCharset;
                    }
                    BitArray headerAndData;
                    Version version;
                    if (compact != 0) {
                        Charset priorityCharset = charset.equals(defaultCharset) ? null : charset;
                        // Compact encoding: MinimalEncoder segments the text for each of the three
                        // versions versionForSize returns, and the smallest bit count that willFit
                        // its version wins; if none fits, WriterException is thrown.
                        MinimalEncoder minimalEncoder = new MinimalEncoder(contents, priorityCharset, gs1Format, ecLevel);
                        ErrorCorrectionLevel encoderLevel = minimalEncoder.ecLevel;
                        Version[] versions = {MinimalEncoder.versionForSize(1), MinimalEncoder.versionForSize(2), MinimalEncoder.versionForSize(3)};
                        ResultList[] results = {minimalEncoder.encodeVersion(versions[0]), minimalEncoder.encodeVersion(versions[1]), minimalEncoder.encodeVersion(versions[2])};
                        int smallestSize = Integer.MAX_VALUE;
                        int smallestIndex = -1;
                        for (int k = 0; k < 3; k++) {
                            ResultList candidate = results[k];
                            int candidateSize = candidate.getSize(candidate.version);
                            if (Encoder.willFit(candidateSize, versions[k], encoderLevel) && candidateSize < smallestSize) {
                                smallestSize = candidateSize;
                                smallestIndex = k;
                            }
                        }
                        if (smallestIndex < 0) {
                            throw new WriterException("Data too big for any version");
                        }
                        ResultList best = results[smallestIndex];
                        headerAndData = new BitArray();
                        ArrayList nodes = best.nodes;
                        int nodeCount = nodes.size();
                        int nodeIndex = 0;
                        while (nodeIndex < nodeCount) {
                            Object item = nodes.get(nodeIndex);
                            nodeIndex++;
                            ResultNode node = (ResultNode) item;
                            int encoderIndex = node.charsetEncoderIndex;
                            ResultList owner = node.owner;
                            MinimalEncoder ownerEncoder = owner.encoder;
                            Mode mode = node.mode;
                            // Each segment writes a 4-bit mode indicator, a character count sized
                            // for the chosen version when it has characters, then either an 8-bit
                            // ECI value or its characters in the segment's charset.
                            headerAndData.appendBits(mode.getBits(), 4);
                            int charLength = node.characterLength;
                            if (charLength > 0) {
                                headerAndData.appendBits(node.getCharacterCountIndicator(), mode.getCharacterCountBits(owner.version));
                            }
                            if (mode == Mode.ECI) {
                                Charset eciCharset = ownerEncoder.encoderSet.getCharset(encoderIndex);
                                headerAndData.appendBits(CharacterSetECI.getCharacterSetECIByName(eciCharset.name()).getValue(), 8);
                            } else if (charLength > 0) {
                                String text = ownerEncoder.stringToEncode;
                                int from = node.fromPosition;
                                Encoder.appendBytes(text.substring(from, charLength + from), mode, headerAndData, ownerEncoder.encoderSet.getCharset(encoderIndex));
                            }
                        }
                        version = best.version;
                    } else {
                        Charset shiftJis = StringUtils.SHIFT_JIS_CHARSET;
                        Mode byteMode = Mode.BYTE;
                        Mode mode;
                        // Kanji mode needs Shift_JIS and a text of only double-byte kanji.
                        // Otherwise the scan picks byte mode as soon as one char fits neither
                        // table, then alphanumeric if any char needed that table, then numeric.
                        // "12345" is numeric and "AB-12" alphanumeric; a lowercase letter forces
                        // byte mode because its code is at least '`'.
                        if (shiftJis == null || !shiftJis.equals(charset) || !Encoder.isOnlyDoubleByteKanji(contents)) {
                            int hasAlphanumeric = 0;
                            int hasNumeric = 0;
                            int position = 0;
                            while (true) {
                                if (position < contents.length()) {
                                    char charAt = contents.charAt(position);
                                    if (charAt >= '0' && charAt <= '9') {
                                        hasNumeric = 1;
                                        position++;
                                        continue;
                                    }
                                    int[] alphanumericTable = Encoder.ALPHANUMERIC_TABLE;
                                    if ((charAt < '`' ? alphanumericTable[charAt] : -1) != -1) {
                                        hasAlphanumeric = 1;
                                        position++;
                                        continue;
                                    }
                                } else {
                                    if (hasAlphanumeric != 0) {
                                        mode = Mode.ALPHANUMERIC;
                                        break;
                                    }
                                    if (hasNumeric != 0) {
                                        mode = Mode.NUMERIC;
                                        break;
                                    }
                                }
                                mode = byteMode;
                                break;
                            }
                        } else {
                            mode = Mode.KANJI;
                        }
                        BitArray header = new BitArray();
                        // An ECI header, indicator 7 plus an 8-bit value, is added only for byte
                        // mode with an explicit charset hint, which the two hints here do not
                        // supply.
                        if (mode == byteMode && hasCharsetHint) {
                            CharacterSetECI eci = CharacterSetECI.getCharacterSetECIByName(charset.name());
                            if (eci != null) {
                                header.appendBits(7, 4);
                                header.appendBits(eci.getValue(), 8);
                            }
                        }
                        // GS1 data starts with the FNC1 indicator 5.
                        if (gs1Format) {
                            header.appendBits(5, 4);
                        }
                        header.appendBits(mode.getBits(), 4);
                        BitArray data = new BitArray();
                        Encoder.appendBytes(contents, mode, data, charset);
                        EncodeHintType versionHint = EncodeHintType.QR_VERSION;
                        // The version search runs in two passes. First it finds the smallest
                        // version that fits using version 1's count width. Then, with that
                        // version's count width, it takes the first version from 1 up that fits.
                        // Count widths grow at versions 10 and 27, so the second pass can land on
                        // a larger version when the first guess crossed such a boundary.
                        if (!hints.containsKey(versionHint)) {
                            Version provisional = Version.getVersionForNumber(1);
                            int headerSize = header.getSize();
                            int provisionalBits = mode.getCharacterCountBits(provisional) + headerSize + data.getSize();
                            int candidateNumber = 1;
                            versionSearch: while (true) {
                                if (candidateNumber > 40) {
                                    // Versions run 1 to 40; when none fits, WriterException is
                                    // thrown.
                                    throw new WriterException("Data too big");
                                }
                                Version candidate = Version.getVersionForNumber(candidateNumber);
                                if (Encoder.willFit(provisionalBits, candidate, ecLevel)) {
                                    int candidateHeaderSize = header.getSize();
                                    int bitsNeeded = mode.getCharacterCountBits(candidate) + candidateHeaderSize + data.getSize();
                                    for (int number = 1; number <= 40; number++) {
                                        version = Version.getVersionForNumber(number);
                                        if (Encoder.willFit(bitsNeeded, version, ecLevel)) {
                                            break versionSearch;
                                        }
                                    }
                                    throw new WriterException("Data too big");
                                }
                                candidateNumber++;
                            }
                        } else {
                            version = Version.getVersionForNumber(Integer.parseInt(hints.get(versionHint).toString()));
                            int headerSize = header.getSize();
                            if (!Encoder.willFit(mode.getCharacterCountBits(version) + headerSize + data.getSize(), version, ecLevel)) {
                                throw new WriterException("Data too big for requested version");
                            }
                        }
                        headerAndData = new BitArray();
                        int headerBits = header.getSize();
                        // headerAndData grows by itself as bits are appended (zxing keeps ensureCapacity private).
                        for (int bit = 0; bit < headerBits; bit++) {
                            headerAndData.appendBit(header.get(bit));
                        }
                        int numLetters;
                        // Byte mode counts encoded bytes and the other modes count chars, so a
                        // char that takes two bytes in the charset counts twice in byte mode.
                        if (mode == byteMode) {
                            numLetters = data.getSizeInBytes();
                        } else {
                            numLetters = contents.length();
                        }
                        int countBits = mode.getCharacterCountBits(version);
                        // The count must fit its field: with an 8-bit field, 256 or more throws
                        // and the message shows the maximum 255.
                        int limit = 1 << countBits;
                        if (numLetters >= limit) {
                            throw new WriterException(numLetters + " is bigger than " + --limit);
                        }
                        headerAndData.appendBits(numLetters, countBits);
                        int dataBits = data.getSize();
                        // headerAndData grows by itself as bits are appended (zxing keeps ensureCapacity private).
                        for (int bit = 0; bit < dataBits; bit++) {
                            headerAndData.appendBit(data.get(bit));
                        }
                    }
                    // Data capacity is the version's total codewords minus EC codewords per block
                    // times the block count. Version 1 at level M has 26 codewords and one block
                    // of 10 EC codewords, leaving 16 data bytes or 128 bits.
                    ECBlocks ecBlocks = version.getECBlocksForLevel(ecLevel);
                    int totalBytes = version.getTotalCodewords();
                    int ecPerBlock = ecBlocks.getECCodewordsPerBlock();
                    ECB[] blockGroups = ecBlocks.getECBlocks();
                    int blockTotal = 0;
                    for (ECB group : blockGroups) {
                        blockTotal += group.getCount();
                    }
                    int dataBytes = totalBytes - blockTotal * ecPerBlock;
                    int capacity = dataBytes << 3;
                    // Oversized data throws before any padding is added.
                    if (headerAndData.getSize() > capacity) {
                        throw new WriterException("data bits cannot fit in the QR Code" + headerAndData.getSize() + " > " + capacity);
                    }
                    // Up to four zero bits end the data, fewer when capacity is reached first.
                    for (int terminator = 0; terminator < 4 && headerAndData.getSize() < capacity; terminator++) {
                        headerAndData.appendBit(false);
                    }
                    // Zeros pad to the next byte boundary; a length already on a boundary gets
                    // none.
                    int partialBits = headerAndData.getSize() & 7;
                    if (partialBits > 0) {
                        for (; partialBits < 8; partialBits++) {
                            headerAndData.appendBit(false);
                        }
                    }
                    int padBytes = dataBytes - headerAndData.getSizeInBytes();
                    for (int pad = 0; pad < padBytes; pad++) {
                        // The remaining bytes alternate the QR pad codewords 236 and 17, starting
                        // with 236, so ten used bytes out of 16 get 236, 17, 236, 17, 236, 17.
                        headerAndData.appendBits((pad & 1) == 0 ? 236 : 17, 8);
                    }
                    // After padding the length must equal capacity exactly, which the block split
                    // below relies on.
                    if (headerAndData.getSize() != capacity) {
                        throw new WriterException("Bits size does not equal capacity");
                    }
                    int numBlocks = 0;
                    for (ECB group : blockGroups) {
                        numBlocks += group.getCount();
                    }
                    if (headerAndData.getSizeInBytes() != dataBytes) {
                        throw new WriterException("Number of bits and data bytes does not match");
                    }
                    ArrayList blocks = new ArrayList<>(numBlocks);
                    int maxEcBytes = 0;
                    int blockId = 0;
                    int dataOffset = 0;
                    int maxDataBytes = 0;
                    // Splits the data into Reed-Solomon blocks and computes each block's error correction bytes.
                    while (blockId < numBlocks) {
                        int[] dataBytesInBlock = new int[1];
                        int[] ecBytesInBlock = new int[1];
                        if (blockId >= numBlocks) {
                            throw new WriterException("Block ID too large");
                        }
                        // Block sizes: total % numBlocks blocks take one extra data byte, and all
                        // blocks share one EC count. Version 5 at level H has 134 codewords, 46
                        // data bytes and four blocks: two of 11 and two of 12 data bytes, each
                        // with 22 EC bytes. The three checks confirm these sums.
                        int group2Blocks = totalBytes % numBlocks;
                        int group1Blocks = numBlocks - group2Blocks;
                        int group1Total = totalBytes / numBlocks;
                        int group1Data = dataBytes / numBlocks;
                        int group2Data = group1Data + 1;
                        int group1Ec = group1Total - group1Data;
                        int group2Ec = group1Total + 1 - group2Data;
                        if (group1Ec != group2Ec) {
                            throw new WriterException("EC bytes mismatch");
                        }
                        if (numBlocks != group1Blocks + group2Blocks) {
                            throw new WriterException("RS blocks mismatch");
                        }
                        if (totalBytes != (group2Data + group2Ec) * group2Blocks + (group1Data + group1Ec) * group1Blocks) {
                            throw new WriterException("Total bytes mismatch");
                        }
                        if (blockId < group1Blocks) {
                            dataBytesInBlock[0] = group1Data;
                            ecBytesInBlock[0] = group1Ec;
                        } else {
                            dataBytesInBlock[0] = group2Data;
                            ecBytesInBlock[0] = group2Ec;
                        }
                        int blockDataSize = dataBytesInBlock[0];
                        byte[] blockData = new byte[blockDataSize];
                        // The block's data bytes are read from headerAndData starting at
                        // dataOffset, most significant bit first.
                        int bitOffset = dataOffset << 3;
                        for (int byteIndex = 0; byteIndex < blockDataSize; byteIndex++) {
                            int value = 0;
                            for (int bit = 0; bit < 8; bit++) {
                                if (headerAndData.get(bitOffset)) {
                                    value |= 1 << 7 - bit;
                                }
                                bitOffset++;
                            }
                            blockData[byteIndex] = (byte) value;
                        }
                        int ecSize = ecBytesInBlock[0];
                        int totalSize = blockDataSize + ecSize;
                        int[] toEncode = new int[totalSize];
                        for (int k = 0; k < blockDataSize; k++) {
                            toEncode[k] = blockData[k] & 0xff;
                        }
                        GenericGF field = GenericGF.QR_CODE_FIELD_256;
                        ArrayList generators = new ArrayList<>();
                        // Generator polynomials are cached by degree starting from the constant 1.
                        // Each new degree multiplies the last by (x + alpha^(degree - 1 + base)),
                        // since subtraction is xor in GF(256).
                        generators.add(new GenericGFPoly(field, new int[]{1}));
                        if (ecSize != 0) {
                            int dataSize = totalSize - ecSize;
                            if (dataSize > 0) {
                                if (ecSize >= generators.size()) {
                                    GenericGFPoly last = (GenericGFPoly) generators.get(generators.size() - 1);
                                    for (int degree = generators.size(); degree <= ecSize; degree++) {
                                        int[] factor = new int[2];
                                        factor[0] = 1;
                                        int expIndex = degree - 1 + field.getGeneratorBase();
                                        factor[1] = GenericGFPoly.exp(field, expIndex);
                                        if (factor[0] == 0) {
                                            int first;
                                            for (first = 1; first < 2 && factor[first] == 0; first++) {}
                                            if (first == 2) {
                                                factor = new int[]{0};
                                            } else {
                                                int length = 2 - first;
                                                int[] trimmed = new int[length];
                                                System.arraycopy(factor, first, trimmed, 0, length);
                                                factor = trimmed;
                                            }
                                        }
                                        GenericGF lastField = last.field;
                                        if (!lastField.equals(field)) {
                                            ErrorLogger.raise("GenericGFPolys do not have same GenericGF field");
                                            return;
                                        }
                                        // Polynomial product by convolution, adding coefficient
                                        // products with xor; a zero operand yields the zero
                                        // polynomial.
                                        if (!last.isZero() && factor[0] != 0) {
                                            int[] lastCoefficients = last.coefficients;
                                            int lastLength = lastCoefficients.length;
                                            int factorLength = factor.length;
                                            int[] product = new int[lastLength + factorLength - 1];
                                            for (int x = 0; x < lastLength; x++) {
                                                int coefficient = lastCoefficients[x];
                                                for (int y = 0; y < factorLength; y++) {
                                                    product[x + y] ^= GenericGFPoly.multiply(lastField, coefficient, factor[y]);
                                                }
                                            }
                                            last = new GenericGFPoly(lastField, product);
                                        } else {
                                            last = GenericGFPoly.zero(lastField);
                                        }
                                        generators.add(last);
                                    }
                                }
                                GenericGFPoly generator = (GenericGFPoly) generators.get(ecSize);
                                int[] infoCoefficients = new int[dataSize];
                                System.arraycopy(toEncode, 0, infoCoefficients, 0, dataSize);
                                if (dataSize != 0) {
                                    // Leading zero coefficients are dropped from the data
                                    // polynomial; an all-zero block becomes the single coefficient
                                    // 0.
                                    if (dataSize > 1 && infoCoefficients[0] == 0) {
                                        int first;
                                        for (first = 1; first < dataSize && infoCoefficients[first] == 0; first++) {}
                                        if (first == dataSize) {
                                            infoCoefficients = new int[]{0};
                                        } else {
                                            int length = dataSize - first;
                                            int[] trimmed = new int[length];
                                            System.arraycopy(infoCoefficients, first, trimmed, 0, length);
                                            infoCoefficients = trimmed;
                                        }
                                    }
                                    if (ecSize >= 0) {
                                        int infoLength = infoCoefficients.length;
                                        // Multiplying by x^ecSize appends ecSize zero
                                        // coefficients; the multiply by 1 leaves each data
                                        // coefficient unchanged.
                                        int[] shifted = new int[infoLength + ecSize];
                                        for (int k = 0; k < infoLength; k++) {
                                            shifted[k] = GenericGFPoly.multiply(field, infoCoefficients[k], 1);
                                        }
                                        GenericGFPoly remainder = new GenericGFPoly(field, shifted);
                                        GenericGF generatorField = generator.field;
                                        int[] generatorCoefficients = generator.coefficients;
                                        boolean sameField = field.equals(generatorField);
                                        GenericGFPoly zero = GenericGFPoly.zero(field);
                                        if (sameField) {
                                            if (!generator.isZero()) {
                                                int generatorDegree = generator.getDegree();
                                                int leading = generatorCoefficients[generatorCoefficients.length - 1 - generatorDegree];
                                                if (leading == 0) {
                                                    throw new ArithmeticException();
                                                }
                                                // The inverse of the generator's leading coefficient
                                                // is alpha^(size - 1 - log leading), used to scale
                                                // every division step.
                                                int inverseLeading = GenericGFPoly.exp(field, field.getSize() - GenericGFPoly.log(field, leading) - 1);
                                                GenericGFPoly quotient = zero;
                                                // Long division: each round scales the generator to
                                                // cancel the remainder's leading term, shifts it by
                                                // the degree gap and xors it in, until the
                                                // remainder's degree drops below the generator's.
                                                while (remainder.getDegree() >= generator.getDegree() && !remainder.isZero()) {
                                                    int degreeDifference = remainder.getDegree() - generator.getDegree();
                                                    int remainderDegree = remainder.getDegree();
                                                    int[] remainderCoefficients = remainder.coefficients;
                                                    int scale = GenericGFPoly.multiply(field, remainderCoefficients[remainderCoefficients.length - 1 - remainderDegree], inverseLeading);
                                                    GenericGF termField = generator.field;
                                                    if (degreeDifference >= 0) {
                                                        GenericGFPoly term;
                                                        if (scale == 0) {
                                                            term = GenericGFPoly.zero(termField);
                                                        } else {
                                                            int generatorLength = generatorCoefficients.length;
                                                            int[] scaled = new int[generatorLength + degreeDifference];
                                                            for (int k = 0; k < generatorLength; k++) {
                                                                scaled[k] = GenericGFPoly.multiply(termField, generatorCoefficients[k], scale);
                                                            }
                                                            term = new GenericGFPoly(termField, scaled);
                                                        }
                                                        if (degreeDifference >= 0) {
                                                            GenericGFPoly monomial;
                                                            if (scale == 0) {
                                                                monomial = zero;
                                                            } else {
                                                                int[] monomialCoefficients = new int[degreeDifference + 1];
                                                                monomialCoefficients[0] = scale;
                                                                monomial = new GenericGFPoly(field, monomialCoefficients);
                                                            }
                                                            quotient = quotient.addOrSubtract(monomial);
                                                            remainder = remainder.addOrSubtract(term);
                                                            continue;
                                                        }
                                                        Failures.illegalArgument();
                                                        return;
                                                    }
                                                    Failures.illegalArgument();
                                                    return;
                                                }
                                                int[] ecCoefficients = (new GenericGFPoly[]{quotient, remainder})[1].coefficients;
                                                // The remainder holds the EC bytes but is shorter
                                                // than ecSize when its top coefficients are zero, so
                                                // zeros are written in front first.
                                                int leadingZeros = ecSize - ecCoefficients.length;
                                                for (int k = 0; k < leadingZeros; k++) {
                                                    toEncode[dataSize + k] = 0;
                                                }
                                                System.arraycopy(ecCoefficients, 0, toEncode, dataSize + leadingZeros, ecCoefficients.length);
                                                byte[] ecBytes = new byte[ecSize];
                                                for (int k = 0; k < ecSize; k++) {
                                                    ecBytes[k] = (byte) toEncode[blockDataSize + k];
                                                }
                                                blocks.add(new BlockPair(blockData, ecBytes));
                                                // The largest data and EC lengths bound the
                                                // interleaving loops below.
                                                maxDataBytes = Math.max(maxDataBytes, blockDataSize);
                                                maxEcBytes = Math.max(maxEcBytes, ecSize);
                                                dataOffset += dataBytesInBlock[0];
                                                blockId++;
                                                continue;
                                            }
                                            ErrorLogger.raise("Divide by 0");
                                            return;
                                        }
                                        ErrorLogger.raise("GenericGFPolys do not have same GenericGF field");
                                        return;
                                    }
                                    Failures.illegalArgument();
                                    return;
                                }
                                Failures.illegalArgument();
                                return;
                            }
                            ErrorLogger.raise("No data bytes provided");
                            return;
                        }
                        ErrorLogger.raise("No error correction bytes");
                        return;
                    }
                    // After all blocks, dataOffset must have consumed every data byte.
                    if (dataBytes != dataOffset) {
                        throw new WriterException("Data bytes does not match offset");
                    }
                    // Interleaving writes byte k of every block in block order, data first and EC
                    // after, skipping a block shorter than k. Blocks of 11 and 12 data bytes give
                    // D1[0], D2[0], ..., D1[10], D2[10], D2[11].
                    BitArray interleaved = new BitArray();
                    for (int k = 0; k < maxDataBytes; k++) {
                        int blockListSize = blocks.size();
                        int blockIndex = 0;
                        while (blockIndex < blockListSize) {
                            Object block = blocks.get(blockIndex);
                            blockIndex++;
                            byte[] blockBytes = ((BlockPair) block).dataBytes;
                            if (k < blockBytes.length) {
                                interleaved.appendBits(blockBytes[k], 8);
                            }
                        }
                    }
                    for (int k = 0; k < maxEcBytes; k++) {
                        int blockListSize = blocks.size();
                        int blockIndex = 0;
                        while (blockIndex < blockListSize) {
                            Object block = blocks.get(blockIndex);
                            blockIndex++;
                            byte[] blockEcBytes = ((BlockPair) block).errorCorrectionBytes;
                            if (k < blockEcBytes.length) {
                                interleaved.appendBits(blockEcBytes[k], 8);
                            }
                        }
                    }
                    // The interleaved length must equal the version's total codewords.
                    if (totalBytes != interleaved.getSizeInBytes()) {
                        throw new WriterException(new StringBuilder("Interleaving error: ").append(totalBytes).append(" and ").append(interleaved.getSizeInBytes()).append(" differ.")
                                .toString());
                    }
                    // The side length is 4 * version + 17: 21 modules for version 1 and 177 for
                    // version 40.
                    int dimension = (version.getVersionNumber() << 2) + 17;
                    ByteMatrix matrix = new ByteMatrix(dimension, dimension);
                    int matrixHeight = matrix.getHeight();
                    int matrixWidth = matrix.getWidth();
                    EncodeHintType maskHint = EncodeHintType.QR_MASK_PATTERN;
                    int maskPattern;
                    // A missing mask hint or a mask outside 0 to 7 leaves -1, which selects the
                    // scored search below.
                    if (!hints.containsKey(maskHint) || (maskPattern = Integer.parseInt(hints.get(maskHint).toString())) < 0
                            || maskPattern >= 8) {
                        maskPattern = -1;
                    }
                    // Without a requested mask, picks the pattern with the lowest penalty score.
                    if (maskPattern == -1) {
                        maskPattern = -1;
                        int minPenalty = Integer.MAX_VALUE;
                        for (int mask = 0; mask < 8; mask++) {
                            // Each mask is built on the same matrix. Rule 1 penalises long
                            // same-colour runs and is scored for rows and for columns.
                            PaddingModifiers.buildMatrix(interleaved, ecLevel, version, mask, matrix);
                            int horizontalRuns = MaskUtil.applyRule1(matrix, true);
                            int runPenalty = MaskUtil.applyRule1(matrix, false) + horizontalRuns;
                            byte[][] cells = matrix.getArray();
                            int squares = 0;
                            // Rule 2: every 2x2 square of one colour costs 3, with overlapping
                            // squares counted separately.
                            for (int row = 0; row < matrixHeight - 1; row++) {
                                byte[] rowCells = cells[row];
                                int next;
                                for (int col = 0; col < matrixWidth - 1; col = next) {
                                    byte cell = rowCells[col];
                                    next = col + 1;
                                    if (cell == rowCells[next]) {
                                        byte[] nextRow = cells[row + 1];
                                        if (cell == nextRow[col] && cell == nextRow[next]) {
                                            squares++;
                                        }
                                    }
                                }
                            }
                            int blockPenalty = squares * 3 + runPenalty;
                            int finderPatterns = 0;
                            // Rule 3: each dark-light-dark-dark-dark-light-dark run with four
                            // light modules before or after it, horizontal or vertical, costs 40.
                            for (int row = 0; row < matrixHeight; row++) {
                                columns: for (int col = 0; col < matrixWidth; col++) {
                                    byte[] rowCells = cells[row];
                                    int patternEnd = col + 6;
                                    horizontal: {
                                        if (patternEnd < matrixWidth && (rowCells[col] == 1 && rowCells[col + 1] == 0 && rowCells[col + 2] == 1
                                                && rowCells[col + 3] == 1 && rowCells[col + 4] == 1 && rowCells[col + 5] == 0
                                                && rowCells[patternEnd] == 1)) {
                                            int before = col - 4;
                                            horizontalBefore: {
                                                if (before >= 0 && rowCells.length >= col) {
                                                    for (; before < col; before++) {
                                                        if (rowCells[before] == 1) {
                                                            break horizontalBefore;
                                                        }
                                                    }
                                                    finderPatterns++;
                                                    break horizontal;
                                                }
                                            }
                                            int after = col + 7;
                                            int afterEnd = col + 11;
                                            if (after >= 0 && rowCells.length >= afterEnd) {
                                                for (; after < afterEnd; after++) {
                                                    if (rowCells[after] == 1) {
                                                        break horizontal;
                                                    }
                                                }
                                                finderPatterns++;
                                            }
                                        }
                                    }
                                    int verticalEnd = row + 6;
                                    if (verticalEnd < matrixHeight && cells[row][col] == 1 && cells[row + 1][col] == 0 && cells[row + 2][col] == 1
                                            && cells[row + 3][col] == 1 && cells[row + 4][col] == 1 && cells[row + 5][col] == 0
                                            && cells[verticalEnd][col] == 1) {
                                        int above = row - 4;
                                        verticalFound: {
                                            verticalBefore: {
                                                if (above >= 0 && cells.length >= row) {
                                                    for (; above < row; above++) {
                                                        if (cells[above][col] == 1) {
                                                            break verticalBefore;
                                                        }
                                                    }
                                                    break verticalFound;
                                                }
                                            }
                                            int below = row + 7;
                                            int belowEnd = row + 11;
                                            if (below < 0 || cells.length < belowEnd) {
                                                continue;
                                            }
                                            for (; below < belowEnd; below++) {
                                                if (cells[below][col] == 1) {
                                                    continue columns;
                                                }
                                            }
                                        }
                                        finderPatterns++;
                                    }
                                }
                            }
                            int finderPenalty = finderPatterns * 40 + blockPenalty;
                            int darkCells = 0;
                            for (int row = 0; row < matrixHeight; row++) {
                                byte[] rowCells = cells[row];
                                for (int col = 0; col < matrixWidth; col++) {
                                    if (rowCells[col] == 1) {
                                        darkCells++;
                                    }
                                }
                            }
                            int cellCount = matrixHeight * matrixWidth;
                            // Rule 4 scores the dark-module balance in 5% steps of 10 points: 250
                            // dark of 441 modules gives |500 - 441| * 10 / 441 = 1, so 10 points.
                            int penalty = Math.abs((darkCells << 1) - cellCount) * 10 / cellCount * 10 + finderPenalty;
                            // Strict < keeps the lowest mask index among equal penalties.
                            if (penalty < minPenalty) {
                                maskPattern = mask;
                                minPenalty = penalty;
                            }
                        }
                    }
                    // The matrix is rebuilt with the winning mask because the search left it
                    // holding the last mask tried.
                    PaddingModifiers.buildMatrix(interleaved, ecLevel, version, maskPattern, matrix);
                    // The output size is the matrix plus the quiet zone on both sides. With a zero
                    // margin it equals the matrix size, so multiple is 1 and each module maps to
                    // one bit: 29 by 29 for version 3.
                    int quietZoneTotal = quietZone << 1;
                    int qrWidth = matrixWidth + quietZoneTotal;
                    int qrHeight = quietZoneTotal + matrixHeight;
                    int outputWidth = Math.max(0, qrWidth);
                    int outputHeight = Math.max(0, qrHeight);
                    // multiple is the whole-number scale that fits the output, and leftPadding and
                    // outputY centre the scaled matrix within it.
                    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);
                    int leftPadding = (outputWidth - matrixWidth * multiple) / 2;
                    int outputY = (outputHeight - matrixHeight * multiple) / 2;
                    BitMatrix output;
                    if (outputWidth < 1 || outputHeight < 1) {
                        ErrorLogger.raise("Both dimensions must be greater than 0");
                        return;
                    }
                    output = new BitMatrix(outputWidth, outputHeight);
                    // BitMatrix keeps its width, height and row words private and sets them itself.
                    outputWidth += 31;
                    // Rows are packed into 32-bit words, rounding up: a width of 21 takes 1 word
                    // per row and 33 takes 2. Bit x of a row is bit x % 32 of word x / 32.
                    // The matrix above already holds (outputWidth / 32) words per row for outputHeight rows.
                    int inputY = 0;
                    // Every dark module becomes a filled multiple-by-multiple square at its scaled
                    // position; light modules leave their bits clear.
                    while (inputY < matrixHeight) {
                        int outputX = leftPadding;
                        int inputX = 0;
                        while (inputX < matrixWidth) {
                            if (matrix.get(inputX, inputY) == 1) {
                                if (outputY < 0 || outputX < 0) {
                                    ErrorLogger.raise("Left and top must be nonnegative");
                                    return;
                                }
                                if (multiple < 1 || multiple < 1) {
                                    ErrorLogger.raise("Height and width must be at least 1");
                                    return;
                                }
                                int right = outputX + multiple;
                                int bottom = outputY + multiple;
                                if (bottom > output.getHeight() || right > output.getWidth()) {
                                    ErrorLogger.raise("The region must fit inside the matrix");
                                    return;
                                }
                                for (int y = outputY; y < bottom; y++) {
                                    int rowOffset = output.getRowSize() * y;
                                    for (int x = outputX; x < right; x++) {
                                        output.set(x, y);
                                    }
                                }
                            }
                            inputX++;
                            outputX += multiple;
                        }
                        inputY++;
                        outputY += multiple;
                    }
                    // Stored only in the rebuild branch; on other passes the slot's BitMatrix is
                    // read back unchanged.
                    composer.updateRememberedValue(output);
                    matrixValue = output;
                }
                BitMatrix qrMatrix = (BitMatrix) matrixValue;
                // Card: a qrSize square with a white rounded 14 background, then inner padding of
                // 6% of qrSize, so 230 gives 13.8 on each side around the drawing.
                Modifier cardModifier = PaddingModifiers.paddingAll(UiValues.background(ListFactory.size(Modifier.Companion, qrSize), ColorValue.WHITE, Shapes.rounded(14.0F)), 0.06F * qrSize);
                MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutDefaults.TOP_START, false);
                long keyHash = composer.getCompositeKeyHashCode();
                int hash = (int) (keyHash ^ keyHash >>> 32);
                CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                Modifier materialized = TvUiUtils.materialize(composer, cardModifier);
                ComposeUiNode.Companion.getClass();
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(LayoutValues.NODE_FACTORY);
                } else {
                    composer.useNode();
                }
                Updater.set(NodeSetter.MEASURE_POLICY, composer, boxPolicy);
                Updater.set(NodeSetter.LOCALS, composer, localMap);
                Integer hashValue = hash;
                Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
                Updater.applyPending(composer);
                Updater.set(NodeSetter.MODIFIER, composer, materialized);
                FillModifier fill = ListFactory.FILL_MAX_SIZE;
                // The drawer is remembered per matrix instance, so a new matrix gives a new
                // drawing callback.
                boolean matrixChanged = composer.changedInstance(qrMatrix);
                Object drawer = composer.rememberedValue();
                if (matrixChanged || drawer == empty) {
                    drawer = new MatrixDrawer(qrMatrix, (byte) 17);
                    composer.updateRememberedValue(drawer);
                }
                // The canvas fills the card's content area inside the padding.
                renderCanvas(fill, (Function1) drawer, composer, 6);
                composer.endNode();
            } else {
                composer.skipToGroupEnd();
            }
            ScopeUpdateScope recomposeScope = composer.endRestartGroup();
            if (recomposeScope != null) {
                recomposeScope.updateScope(new QrRestart(contents, qrSize, changed));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Lays out the add-playlist screen as a row: a weighted intro column with logo, title, trial
     * status, QR with three numbered steps and the MAC section, then a 440-wide form card. The
     * form toggles between a single link field and server, username and password fields. One
     * remembered submit action serves the fields and the button, and field values survive
     * recreation through rememberSaveable.
     */
    public static final void renderAddPlaylistScreen(LiveTvViewModel liveTvViewModel, PlaylistFormState formState, Composer composer, int changed) {
        composer.startRestartGroup(-1503358782);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | (((changed & 8) == 0 ? composer.changed(liveTvViewModel) : composer.changedInstance(liveTvViewModel)) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // formState's bits are filled only when the caller left them at 0, using changedInstance
        // when bit 0x40 is set.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(formState) : composer.changedInstance(formState)) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            int viewModelDirty = dirty & 0xe;
            // Children get the view model's bits plus bit 8, so they compare it with
            // changedInstance.
            int childChanged = 8 | viewModelDirty;
            refreshSessionOnShow(liveTvViewModel, composer, childChanged);
            // Each field is restored through rememberSaveable with no inputs and an initializer
            // created once; the five saveables and their initializers are read in a fixed order,
            // which the slot positions depend on.
            Object[] modeInputs = new Object[0];
            Object modeInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (modeInit == empty) {
                modeInit = new StateInitializer((byte) 27);
                composer.updateRememberedValue(modeInit);
            }
            MutableState m3uMode = (MutableState) Saveables.rememberSaveable(modeInputs, (Function0) modeInit, composer);
            Object[] serverInputs = new Object[0];
            Object serverInit = composer.rememberedValue();
            if (serverInit == empty) {
                serverInit = new FormStateInitializer((byte) 1);
                composer.updateRememberedValue(serverInit);
            }
            MutableState serverAddress = (MutableState) Saveables.rememberSaveable(serverInputs, (Function0) serverInit, composer);
            Object[] usernameInputs = new Object[0];
            Object usernameInit = composer.rememberedValue();
            if (usernameInit == empty) {
                usernameInit = new StateInitializer((byte) 28);
                composer.updateRememberedValue(usernameInit);
            }
            MutableState username = (MutableState) Saveables.rememberSaveable(usernameInputs, (Function0) usernameInit, composer);
            Object[] passwordInputs = new Object[0];
            Object passwordInit = composer.rememberedValue();
            if (passwordInit == empty) {
                passwordInit = new StateInitializer((byte) 29);
                composer.updateRememberedValue(passwordInit);
            }
            MutableState password = (MutableState) Saveables.rememberSaveable(passwordInputs, (Function0) passwordInit, composer);
            Object[] linkInputs = new Object[0];
            Object linkInit = composer.rememberedValue();
            if (linkInit == empty) {
                linkInit = new FormStateInitializer((byte) 0);
                composer.updateRememberedValue(linkInit);
            }
            MutableState m3uLink = (MutableState) Saveables.rememberSaveable(linkInputs, (Function0) linkInit, composer);
            Object focusValue = composer.rememberedValue();
            FocusRequester focusRequester = (FocusRequester) (focusValue == empty ? ComposeHelpers.rememberFocusRequester(composer) : focusValue);
            Object focusEffect = composer.rememberedValue();
            if (focusEffect == empty) {
                focusEffect = new FocusEffect(focusRequester, null, (byte) 15);
                composer.updateRememberedValue(focusEffect);
            }
            launchedEffect((Function2) focusEffect, composer, Unit.INSTANCE);
            // The submit action is rebuilt when the view model or any field state object changes;
            // | makes every changed call run so each field reads its own slot.
            boolean inputsChanged = (viewModelDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(liveTvViewModel)) | composer.changed(m3uMode) | composer.changed(m3uLink) | composer.changed(serverAddress) | composer.changed(username)
                    | composer.changed(password);
            Object submitValue = composer.rememberedValue();
            if (inputsChanged || submitValue == empty) {
                SubmitPlaylistAction action = new SubmitPlaylistAction(liveTvViewModel, m3uMode, m3uLink, serverAddress, username, password, (byte) 1);
                composer.updateRememberedValue(action);
                submitValue = action;
            }
            Action submit = (Action) submitValue;
            Modifier screenModifier = UiValues.padding(ListFactory.FILL_MAX_SIZE, 56.0F, 36.0F);
            Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            Arrangement.Horizontal rowStart = Layouts.ROW_START;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, screenModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            Arrangement.Vertical columnTop = Layouts.COLUMN_TOP;
            Alignment.Horizontal start = LayoutDefaults.START;
            MeasurePolicy introPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            long introKeyHash = composer.getCompositeKeyHashCode();
            int introHash = (int) (introKeyHash ^ introKeyHash >>> 32);
            CompositionLocalMap introLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier introModifier = TvUiUtils.materialize(composer, weight);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, introPolicy);
            Updater.set(setLocalMap, composer, introLocalMap);
            ComposeHelpers.setCompositeKeyHash(introHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, introModifier);
            Branding.logo(200.0F, null, composer, 6, 2);
            Modifier base = Modifier.Companion;
            LayoutBlocks.spacer(composer, ListFactory.height(base, 6.0F));
            String title = I18n.tr("Add your playlist");
            long titleSize = TextUnitKt.getSp(32);
            FontWeightValue bold = FontWeightValue.BOLD;
            long white = ColorValue.WHITE;
            Texts.text(title, null, white, titleSize, bold, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 10.0F));
            renderTrialStatus(liveTvViewModel, composer, childChanged);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 24.0F));
            MeasurePolicy qrRowPolicy = RowKt.rowMeasurePolicy(rowStart, centerVertically, composer, 48);
            long qrKeyHash = composer.getCompositeKeyHashCode();
            int qrHash = (int) (qrKeyHash ^ qrKeyHash >>> 32);
            CompositionLocalMap qrLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier qrModifier = TvUiUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, qrRowPolicy);
            Updater.set(setLocalMap, composer, qrLocalMap);
            ComposeHelpers.setCompositeKeyHash(qrHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, qrModifier);
            SessionInfo serverInfo = liveTvViewModel.getServerInfo().getValue();
            String activationUrl;
            if (serverInfo != null) {
                activationUrl = serverInfo.portalUrl;
            } else {
                activationUrl = null;
            }
            // The QR appears only once serverInfo has a portalUrl; otherwise an empty group with a
            // different key takes its place, so later groups keep their positions.
            if (activationUrl == null) {
                composer.startReplaceGroup(-1500206169);
            } else {
                composer.startReplaceGroup(-1500206168);
                renderQrCode(activationUrl, 170.0F, composer, 48);
            }
            composer.endReplaceGroup();
            LayoutBlocks.spacer(composer, ListFactory.width(base, 24.0F));
            MeasurePolicy stepsPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, true, new ErrorLogger((byte) 2)), start, composer, 6);
            long stepsKeyHash = composer.getCompositeKeyHashCode();
            int stepsHash = (int) (stepsKeyHash ^ stepsKeyHash >>> 32);
            CompositionLocalMap stepsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier stepsModifier = TvUiUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, stepsPolicy);
            Updater.set(setLocalMap, composer, stepsLocalMap);
            ComposeHelpers.setCompositeKeyHash(stepsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, stepsModifier);
            renderNumberedStep("1", I18n.tr("Scan the QR code with your phone"), composer, 6);
            renderNumberedStep("2", I18n.tr("Add your Xtream login or M3U link"), composer, 6);
            renderNumberedStep("3", I18n.tr("Your TV opens it by itself"), composer, 6);
            composer.endNode();
            composer.endNode();
            LayoutBlocks.spacer(composer, ListFactory.height(base, 22.0F));
            renderMacAddressSection(liveTvViewModel, composer, childChanged);
            composer.endNode();
            LayoutBlocks.spacer(composer, ListFactory.width(base, 32.0F));
            // Form card: 440 wide, surface colour at 90% alpha, radius 20 and padding 28 inside
            // the background.
            Modifier formModifier = PaddingModifiers.paddingAll(UiValues.background(ListFactory.width(base, 440.0F), ColorValue.withAlpha(0.9F, Palette.SURFACE), Shapes.rounded(20.0F)), 28.0F);
            MeasurePolicy formPolicy = ColumnKt.columnMeasurePolicy(columnTop, start, composer, 0);
            long formKeyHash = composer.getCompositeKeyHashCode();
            int formHash = (int) (formKeyHash ^ formKeyHash >>> 32);
            CompositionLocalMap formLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier formMaterialized = TvUiUtils.materialize(composer, formModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, formPolicy);
            Updater.set(setLocalMap, composer, formLocalMap);
            ComposeHelpers.setCompositeKeyHash(formHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, formMaterialized);
            Texts.text(I18n.tr("Or enter it here"), null, white, TextUnitKt.getSp(18), FontWeights.SEMI_BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 200064, 0, 131026);
            LayoutBlocks.spacer(composer, ListFactory.height(base, 14.0F));
            MeasurePolicy optionsPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(10.0F, true, new ErrorLogger((byte) 2)), LayoutDefaults.TOP, composer, 6);
            long optionsKeyHash = composer.getCompositeKeyHashCode();
            int optionsHash = (int) (optionsKeyHash ^ optionsKeyHash >>> 32);
            CompositionLocalMap optionsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier optionsModifier = TvUiUtils.materialize(composer, base);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, optionsPolicy);
            Updater.set(setLocalMap, composer, optionsLocalMap);
            ComposeHelpers.setCompositeKeyHash(optionsHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, optionsModifier);
            // The first option is selected when m3uMode is false and the second when it is true;
            // each has its own remembered ToggleSetter bound to m3uMode.
            boolean xtreamSelected = !(Boolean) m3uMode.getValue();
            Modifier xtreamModifier = TvUiUtils.focusRequester(base, focusRequester);
            boolean modeChanged = composer.changed(m3uMode);
            Object selectXtream = composer.rememberedValue();
            if (modeChanged || selectXtream == empty) {
                selectXtream = new ToggleSetter(m3uMode, (byte) 26);
                composer.updateRememberedValue(selectXtream);
            }
            renderSourceOption("Xtream Codes", xtreamSelected, xtreamModifier, (Action) selectXtream, composer, 6, 0);
            String m3uTitle = I18n.tr("M3U link");
            boolean m3uSelected = (Boolean) m3uMode.getValue();
            boolean modeChangedAgain = composer.changed(m3uMode);
            Object selectM3u = composer.rememberedValue();
            if (modeChangedAgain || selectM3u == empty) {
                selectM3u = new ToggleSetter(m3uMode, (byte) 27);
                composer.updateRememberedValue(selectM3u);
            }
            renderSourceOption(m3uTitle, m3uSelected, null, (Action) selectM3u, composer, 0, 4);
            composer.endNode();
            LayoutBlocks.spacer(composer, ListFactory.height(base, 18.0F));
            // Fields follow the mode, and the two branches use different replace-group keys, so
            // switching modes swaps the fields instead of reusing their slots.
            if ((Boolean) m3uMode.getValue()) {
                composer.startReplaceGroup(903318219);
                String linkLabel = I18n.tr("M3U / m3u_plus link");
                String linkValue = (String) m3uLink.getValue();
                boolean linkChanged = composer.changed(m3uLink);
                Object linkSetter = composer.rememberedValue();
                if (linkChanged || linkSetter == empty) {
                    linkSetter = new StateSetter(m3uLink, (byte) 10);
                    composer.updateRememberedValue(linkSetter);
                }
                // The link field and the password field receive submit as an action argument; the
                // server and username fields get null there.
                Inputs.textField(linkLabel, linkValue, (Function1) linkSetter, null, 7, false, submit, 0.0F, false, false, composer, 24576, 936);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(903464043);
                String serverLabel = I18n.tr("Server address");
                String serverValue = (String) serverAddress.getValue();
                boolean serverChanged = composer.changed(serverAddress);
                Object serverSetter = composer.rememberedValue();
                if (serverChanged || serverSetter == empty) {
                    serverSetter = new StateSetter(serverAddress, (byte) 11);
                    composer.updateRememberedValue(serverSetter);
                }
                Inputs.textField(serverLabel, serverValue, (Function1) serverSetter, null, 6, false, null, 0.0F, false, false, composer, 24576, 1000);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 12.0F));
                String usernameLabel = I18n.tr("Username");
                String usernameValue = (String) username.getValue();
                boolean usernameChanged = composer.changed(username);
                Object usernameSetter = composer.rememberedValue();
                if (usernameChanged || usernameSetter == empty) {
                    usernameSetter = new StateSetter(username, (byte) 12);
                    composer.updateRememberedValue(usernameSetter);
                }
                Inputs.textField(usernameLabel, usernameValue, (Function1) usernameSetter, null, 6, false, null, 0.0F, false, false, composer, 24576, 1000);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 12.0F));
                String passwordLabel = I18n.tr("Password");
                String passwordValue = (String) password.getValue();
                boolean passwordChanged = composer.changed(password);
                Object passwordSetter = composer.rememberedValue();
                if (passwordChanged || passwordSetter == empty) {
                    passwordSetter = new StateSetter(password, (byte) 13);
                    composer.updateRememberedValue(passwordSetter);
                }
                Inputs.textField(passwordLabel, passwordValue, (Function1) passwordSetter, null, 7, true, submit, 0.0F, false, false, composer, 221184, 904);
                composer.endReplaceGroup();
            }
            LayoutBlocks.spacer(composer, ListFactory.height(base, 20.0F));
            // The button shares the submit action and is disabled while formState.isSubmitting is
            // true; its label lambda reads formState.
            ListFactory.primaryButton(submit, null, !formState.isSubmitting, PlayerUiUtils.rememberComposableLambda(730963331, new SubmitLabel(formState, (byte) 9), composer), composer, 0, 4086);
            String errorMessage = formState.errorMessage;
            if (errorMessage == null) {
                composer.startReplaceGroup(904093218);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(904093219);
                LayoutBlocks.spacer(composer, ListFactory.height(base, 12.0F));
                // The error message is itself passed through I18n.tr and shown under a 12-high
                // spacer, only when it is non-null.
                Texts.text(I18n.tr(errorMessage), null, TvUiUtils.colorFromArgb(4294933125L), TextUnitKt.getSp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, 3456, 0, 131058);
                composer.endReplaceGroup();
            }
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new FormRestart((byte) 7, changed, liveTvViewModel, formState));
        }
    }

    /**
     * Draws an optional title above a lazy row of content; a blank title emits an empty group with
     * its own key instead of text. The row uses content padding 48, 6, 48, 6 and 16 spacing. dirty
     * << 24 & 0x70000000 moves rowContent's slot bits into the lazyRow slot that holds the content
     * lambda.
     */
    public static final void renderTitledRow(String title, Function1 rowContent, Composer composer, int changed) {
        rowContent.getClass();
        composer.startRestartGroup(-367083199);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed) | (composer.changedInstance(rowContent) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier base = Modifier.Companion;
            Modifier columnModifier = PaddingModifiers.paddingDefault(base, 0.0F, 18.0F, 0.0F, 0.0F, 13);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Layouts.COLUMN_TOP, LayoutDefaults.START, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = TvUiUtils.materialize(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(LayoutValues.NODE_FACTORY);
            } else {
                composer.useNode();
            }
            Updater.set(NodeSetter.MEASURE_POLICY, composer, columnPolicy);
            Updater.set(NodeSetter.LOCALS, composer, localMap);
            Integer hashValue = hash;
            Updater.set(NodeSetter.KEY_HASH, composer, hashValue);
            Updater.applyPending(composer);
            Updater.set(NodeSetter.MODIFIER, composer, materialized);
            if (!StringsKt.isBlank(title)) {
                composer.startReplaceGroup(-724911225);
                long titleSize = TextUnitKt.getSp(20);
                FontWeightValue semiBold = FontWeights.SEMI_BOLD;
                long white = ColorValue.WHITE;
                Texts.text(title, PaddingModifiers.paddingDefault(base, 48.0F, 0.0F, 0.0F, 10.0F, 6), white, titleSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null,
                        null, composer, dirty & 0xe | 0x30db0, 0, 131024);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-724762921);
                composer.endReplaceGroup();
            }
            SpacedArrangement arrangement = new SpacedArrangement(16.0F, true, new ErrorLogger((byte) 2));
            LayoutBlocks.lazyRow(null, null, new PaddingSpec(48.0F, 6.0F, 48.0F, 6.0F), arrangement, null, null, false, null, rowContent, composer,
                    dirty << 24 & 0x70000000 | 0x6180, 491);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PairRestart(title, rowContent, changed, (byte) 2));
        }
    }

    /**
     * Builds a NodeCoordinator on the composer's applier, sets it to NodeModes.DEFAULT and
     * attaches onDismiss at index 0; nothing is remembered, so each call makes a new coordinator.
     */
    public static final void attachDismissCallback(Action onDismiss, Composer composer) {
        NodeCoordinator coordinator = new NodeCoordinator(composer.getApplier());
        coordinator.setMode(NodeModes.DEFAULT);
        coordinator.attachCallback(0, onDismiss);
    }

    /**
     * Draws a row with a 28-square badge in the primary colour and radius 8 holding number, a 12
     * spacer and the step text. Only text is compared here; dirty >> 3 & 0xe moves its bits from
     * slot 1 to slot 0 because it is Texts.text's first argument.
     */
    public static final void renderNumberedStep(String number, String text, Composer composer, int changed) {
        composer.startRestartGroup(-1677571035);
        int dirty = changed | (composer.changed(text) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Alignment.Vertical centerVertically = LayoutDefaults.CENTER_VERTICALLY;
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Layouts.ROW_START, centerVertically, composer, 48);
            long keyHash = composer.getCompositeKeyHashCode();
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier base = Modifier.Companion;
            Modifier materialized = TvUiUtils.materialize(composer, base);
            ComposeUiNode.Companion.getClass();
            composer.startReusableNode();
            boolean inserting = composer.getInserting();
            Function0 factory = LayoutValues.NODE_FACTORY;
            if (inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetter.MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = NodeSetter.LOCALS;
            Updater.set(setLocalMap, composer, localMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = NodeSetter.KEY_HASH;
            Updater.set(setKeyHash, composer, hashValue);
            Updater.applyPending(composer);
            NodeSetter setModifier = NodeSetter.MODIFIER;
            Updater.set(setModifier, composer, materialized);
            Modifier badgeModifier = UiValues.background(ListFactory.size(base, 28.0F), Palette.PRIMARY, Shapes.rounded(8.0F));
            MeasurePolicy badgePolicy = BoxKt.maybeCachedBoxMeasurePolicy(LayoutDefaults.CENTER, false);
            long badgeKeyHash = composer.getCompositeKeyHashCode();
            int badgeHash = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
            CompositionLocalMap badgeLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier badgeMaterialized = TvUiUtils.materialize(composer, badgeModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, badgePolicy);
            Updater.set(setLocalMap, composer, badgeLocalMap);
            ComposeHelpers.setCompositeKeyHash(badgeHash, composer, setKeyHash, composer);
            Updater.set(setModifier, composer, badgeMaterialized);
            long white = ColorValue.WHITE;
            Texts.text(number, null, white, TextUnitKt.getSp(14), FontWeightValue.BOLD, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            composer.endNode();
            LayoutBlocks.spacer(composer, ListFactory.width(base, 12.0F));
            Texts.text(text, null, white, TextUnitKt.getSp(17), null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer,
                    dirty >> 3 & 0xe | 0xd80, 0, 131058);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new PinDialogOrStepRestart((byte) 19, changed, number, text));
        }
    }

    /**
     * Draws one source option: a primary button when selected and a secondary one otherwise, both
     * labelled with title. Bit 4 of defaults means no modifier was passed, so Modifier.Companion
     * is used. The shifts move onClick's bits from slot 3 to slot 0 and modifier's from slot 2 to
     * slot 1 for the button calls.
     */
    public static final void renderSourceOption(String title, boolean selected, Modifier modifier, Action onClick, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1038669662);
        int dirty = ((changed & 6) == 0 ? changed | (composer.changed(title) ? 4 : 2) : changed) | (composer.changed(selected) ? 32 : 16);
        int modifierDefault = defaults & 4;
        int dirtyAll = (modifierDefault != 0 ? dirty | 0x180 : dirty | (composer.changed(modifier) ? 256 : 128)) | (composer.changedInstance(onClick) ? 2048 : 1024);
        Modifier resolvedModifier;
        if (composer.shouldExecute((dirtyAll & 0x493) != 1170, dirtyAll & 1)) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            } else {
                resolvedModifier = modifier;
            }
            if (selected) {
                composer.startReplaceGroup(-1729128800);
                ListFactory.primaryButton(onClick, resolvedModifier, false, PlayerUiUtils.rememberComposableLambda(2099703799, new OptionLabel(title, (byte) 0), composer), composer, dirtyAll >> 9 & 0xe | dirtyAll >> 3 & 0x70,
                        4092);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1729126488);
                ListFactory.secondaryButton(onClick, resolvedModifier, null, PlayerUiUtils.rememberComposableLambda(1272271564, new OptionLabel(title, (byte) 1), composer), composer, dirtyAll >> 9 & 0xe | dirtyAll >> 3 & 0x70, 384,
                        4092);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new OptionRestart(title, selected, resolvedModifier, onClick, changed, defaults));
        }
    }

    /**
     * Draws a coloured pill with the licence status: a success label when the status is active, an
     * expired label in the colour from colorFromArgb, or the days left in the warning colour.
     * Nothing is drawn while serverInfo is null.
     */
    public static final void renderTrialStatus(LiveTvViewModel liveTvViewModel, Composer composer, int changed) {
        composer.startRestartGroup(-349064756);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(liveTvViewModel) : composer.changedInstance(liveTvViewModel)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            SessionInfo serverInfo = liveTvViewModel.getServerInfo().getValue();
            if (serverInfo == null) {
                ScopeUpdateScope recomposeScope = composer.endRestartGroup();
                if (recomposeScope != null) {
                    recomposeScope.updateScope(new ViewModelRestart(liveTvViewModel, changed, (byte) 2));
                    return;
                }
                return;
            }
            ValuePair status;
            // The active check comes first, so an active status wins even when the trial would
            // count as expired.
            if (serverInfo.status.equals("active")) {
                String label = I18n.tr("Activated for life");
                long success = Palette.SUCCESS;
                ColorValue color = new ColorValue(success);
                status = new ValuePair(label, color);
            } else if (serverInfo.isTrialExpired()) {
                String label = I18n.tr("Free trial ended");
                long expired = TvUiUtils.colorFromArgb(4294933125L);
                ColorValue color = new ColorValue(expired);
                status = new ValuePair(label, color);
            } else {
                String label = I18n.tr("Free trial: {0} days left", serverInfo.daysLeft);
                long warning = Palette.WARNING;
                ColorValue color = new ColorValue(warning);
                status = new ValuePair(label, color);
            }
            String label = (String) status.first;
            long color = ((ColorValue) status.second).value;
            long labelSize = TextUnitKt.getSp(14);
            FontWeightValue semiBold = FontWeights.SEMI_BOLD;
            // The pill background is the label colour at 12% alpha, and CornerSize(50) is 50
            // percent, giving fully round ends.
            long pillBackground = ColorValue.withAlpha(0.12F, color);
            CornerSize corner = CornerSizeKt.CornerSize(50);
            RoundedShape pill = new RoundedShape(corner, corner, corner, corner);
            Texts.text(label, UiValues.padding(UiValues.background(Modifier.Companion, pillBackground, pill), 14.0F, 5.0F), color, labelSize, semiBold, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 131024);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            recomposeScope.updateScope(new ViewModelRestart(liveTvViewModel, changed, (byte) 3));
        }
    }

    /**
     * Both arguments are null-checked first, and adding a throwable to itself is skipped. From API
     * 19 the platform method is called directly; below that the reflective
     * SuppressedReflection.ADD_SUPPRESSED is used when present, and nothing happens otherwise. Any
     * failure, reflective ones included, is rethrown unchanged through sneakyThrow.
     */
    public static void addSuppressed(Throwable target, Throwable suppressed) {
        try {
            target.getClass();
            suppressed.getClass();
            if (target != suppressed) {
                Integer apiLevel = Build.VERSION.SDK_INT;
                if ((apiLevel != null && apiLevel.intValue() < 19 ? 0 : 1) != 0) {
                    target.addSuppressed(suppressed);
                    return;
                }
                Method addSuppressedMethod = SuppressedReflection.ADD_SUPPRESSED;
                if (addSuppressedMethod != null) {
                    addSuppressedMethod.invoke(target, suppressed);
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns the composition when it is non-null; null is reported through composeRuntimeError,
     * followed by Unreachable.fail.
     */
    public static final CompositionHandle requireComposition(CompositionHandle composition) {
        if (composition == null) {
            composition = null;
        }
        if (composition != null) {
            return composition;
        }
        ComposerKt.composeRuntimeError("Inconsistent composition");
        Unreachable.fail();
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable is thrown as it is. The
        // method never returns normally; callers write throw sneakyThrow(t) so that Java sees each
        // call site end in a throw.
        throw (T) thrown;
    }
}
