@file:JvmName("TvUiUtils")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.text.ExperimentalTextApi::class)

package unnamed

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.Modifier.Node
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusTargetModifierNode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.colorspace.ColorSpace
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.PointerIcon
import androidx.compose.ui.layout.BeyondBoundsLayout
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.node.DelegatingNode
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontVariation
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Velocity
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper
import androidx.emoji2.text.DefaultEmojiCompatConfig.DefaultEmojiCompatConfigHelper_API28
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Objects
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.CoroutineContext.Element
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.Ref.LongRef
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import okio.BufferedSource
import okio.ByteString
import okio.Path

/**
 * Built with kind byte 0, where DEFAULT_CONTAINER_STATE below uses byte 1 of the same KindMarker
 * type.
 */
@JvmField
val DEFAULT_MODIFIER_ELEMENT: KindMarker = KindMarker(0.toByte())

/**
 * A 91-entry FloatArray, every slot 0f until something writes into it.
 */
@JvmField
val LOOKUP_TABLE = FloatArray(91)

@JvmField
val EMPTY_PLACEHOLDER: PlaceholderMarker = PlaceholderMarker()

/**
 * Three untracked composable lambda instances, each under its own fixed group key and with a
 * TvLambdaGroup chosen by bytes 16, 17 and 18; a stable key lets the composer match the lambda's
 * group from one composition to the next.
 */
@JvmField
val FOCUS_ACTIVE_ANIMATION = composableLambdaInstance(-1400943020, false, TvLambdaGroup(16.toByte()))

@JvmField
val FOCUS_INACTIVE_ANIMATION = composableLambdaInstance(927088054, false, TvLambdaGroup(17.toByte()))

@JvmField
val FOCUS_PRESSED_ANIMATION = composableLambdaInstance(808204534, false, TvLambdaGroup(18.toByte()))

@JvmField
val NULL_SENTINEL: SymbolMarker = SymbolMarker("NULL", 5.toByte())

@JvmField
val DEFAULT_POINTER_ICON: PointerIcon = PointerIcon(android.view.PointerIcon.TYPE_DEFAULT)

/**
 * A run block evaluates to its last expression, so this field holds the TYPE_TEXT icon; the
 * TYPE_CROSSHAIR icon built on the line before is not kept.
 */
@JvmField
val TEXT_POINTER_ICON: PointerIcon = run {
    PointerIcon(android.view.PointerIcon.TYPE_CROSSHAIR)
    PointerIcon(android.view.PointerIcon.TYPE_TEXT)
}

/**
 * Likewise the value is the PlaceholderMarker from the last line, not the TYPE_HAND icon created
 * before it, so this field and EMPTY_PLACEHOLDER are two separate PlaceholderMarker instances.
 */
@JvmField
val POINTER_ICON_MARKER: PlaceholderMarker = run {
    PointerIcon(android.view.PointerIcon.TYPE_HAND)
    PlaceholderMarker()
}

@JvmField
val DEFAULT_CONTAINER_STATE: KindMarker = KindMarker(1.toByte())

@JvmField
val DEFAULT_LAYOUT_KEY: PlaceholderMarker = PlaceholderMarker()

@JvmField
val LOCK_OBJECT: Any = Any()

// ═══════════════════════════════════════════════════════════════════════════════════════════════
// SECTION 1 — Modifier composition helpers
// ═══════════════════════════════════════════════════════════════════════════════════════════════

fun withAnimatedBrush(
    modifier: Modifier,
    brush: Brush,
    focusAnim: Any,
    focusedArea: Any,
    scope: Any,
): Modifier = modifier.then(AnimatedBrushElement(brush, focusAnim, focusedArea, scope))

/**
 * then appends, so the draw element comes after every element already in modifier; the order of
 * then calls sets the order of elements in the chain.
 */
fun withDrawBehind(modifier: Modifier, onDraw: DrawScope.() -> Unit): Modifier =
    modifier.then(drawBehindElement(onDraw))

fun withFocusRequester(modifier: Modifier, requester: FocusRequester): Modifier =
    modifier.then(focusRequesterElement(requester))

fun withNodeElement(modifier: Modifier): Modifier =
    modifier.then(focusTargetElement())

fun createScrollElement(state: ScrollState, config: FlingBehavior, reverse: Boolean, vertical: Boolean): Modifier =
    scrollElement(state, config, reverse, vertical)

/**
 * Every startReplaceGroup here needs its matching endReplaceGroup() before returning.
 */
fun wrapWithGroup(composer: Composer, modifier: Modifier): Modifier {
    // The replace group around rememberModifierOnce keeps whatever it remembers under one key, so
    // a call site that runs it only some of the time doesn't shift the slots that follow.
    composer.startReplaceGroup(439770924)
    val result = rememberModifierOnce(composer, modifier)
    composer.endReplaceGroup()
    return result
}

/**
 * Java's name for [wrapWithGroup]: materializes the composed elements of [modifier] (the library's
 * materializeModifier), as the Modifier the ComposeUiUtils screens hold.
 */
fun materialize(composer: Composer, modifier: Modifier): Modifier =
    materializeWithLibrary(composer, modifier)

/** Java's name for [withFocusRequester]: attaches [requester] to [modifier], as a Modifier. */
fun focusRequester(modifier: Modifier, requester: FocusRequester): Modifier =
    withFocusRequester(modifier, requester)

// ═══════════════════════════════════════════════════════════════════════════════════════════════
// SECTION 2 — Context element helpers & emoji font lookup
// ═══════════════════════════════════════════════════════════════════════════════════════════════

fun filterByKey(element: Element, key: CoroutineContext.Key<*>): Element? {
    // Acts as CoroutineContext.get for a context made of this one element: the element answers
    // only for its own key, otherwise null.
    return if (Objects.equals(element.key, key)) element else null
}

/**
 * Acts as minusKey for a context made of element alone: an unrelated key leaves element as the
 * whole context.
 */
fun removeKeyElement(element: Element, key: CoroutineContext.Key<*>): CoroutineContext {
    // A matching key leaves EmptyCoroutineContext in place of element.
    return if (Objects.equals(element.key, key)) EmptyCoroutineContext else element
}

/**
 * When accumulated has elements, it is folded with element as the starting value and
 * TvLambdaGroup(25) deciding how each element joins; the cast takes the fold's result to be a
 * CoroutineContext.
 */
fun prependElement(element: Element, accumulated: CoroutineContext): CoroutineContext {
    // Adding onto EmptyCoroutineContext gives element by itself, with no t(...) call.
    return if (accumulated === EmptyCoroutineContext) element
    else accumulated.fold(element, TvLambdaGroup(25.toByte())) as CoroutineContext
}

/**
 * Returns a FontRequest-based emoji config for the first system-installed provider answering the
 * emoji font action, or null when there is none or its package can't be found.
 */
fun findEmojiFontProvider(context: Context): FontRequestEmojiCompatConfig? {
    // From API 28 the API28 helper reads the signing signatures; below it the base helper does.
    val strategy: DefaultEmojiCompatConfigHelper =
        if (Build.VERSION.SDK_INT >= 28) DefaultEmojiCompatConfigHelper_API28() else DefaultEmojiCompatConfigHelper()
    val packageManager: PackageManager = context.packageManager
    // checkNotNull throws NullPointerException with this message when packageManager is null,
    // before any query runs.
    Preconditions.checkNotNull(packageManager, "Package manager required to locate emoji font provider")

    val fontsIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
    // Flags 0 asks for every content provider that answers the intent, in the order PackageManager
    // returns them.
    val candidateProviders = packageManager.queryIntentContentProviders(fontsIntent, 0)

    // Only a provider that ships with the system image is trusted.
    var candidate: ProviderInfo? = null
    // The first system provider wins, so any later system provider is never examined; entries
    // lacking providerInfo or applicationInfo are skipped.
    for (ri in candidateProviders) {
        val info = ri.providerInfo ?: continue
        val app = info.applicationInfo ?: continue
        // Masking with FLAG_SYSTEM and comparing tests that bit alone; the other flag bits don't
        // matter.
        if ((app.flags and ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM) {
            candidate = info
            break
        }
    }
    if (candidate == null) return null

    // Each signing signature becomes a byte array, and the list of them is the one certificate set
    // the request accepts.
    val providerInfo = try {
        FontRequest(
            /* authority       = */ candidate.authority,
            /* providerPackage = */ candidate.packageName,
            /* query           = */ "emojicompat-emoji-font",
            /* certificates    = */ Collections.singletonList(
                strategy.getSigningSignatures(packageManager, candidate.packageName).map { it.toByteArray() }
            ),
        )
    } catch (e: PackageManager.NameNotFoundException) {
        // The package can disappear between the query and the signature lookup; that case is
        // logged with wtf and yields no config instead of an exception.
        Log.wtf("emoji2.text.DefaultEmojiConfig", e)
        null
    }

    return if (providerInfo != null) FontRequestEmojiCompatConfig(context, providerInfo) else null
}

// ═══════════════════════════════════════════════════════════════════════════════════════════════
// SECTION 3 — HTTP & compatibility utilities
// ═══════════════════════════════════════════════════════════════════════════════════════════════

// Hop-by-hop headers must not be forwarded.
fun isEndToEndHeader(header: String?): Boolean {
    // Matching ignores case, so connection or te are excluded too. A null header equals none of
    // the names and therefore counts as end-to-end.
    return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(header, ignoreCase = true)
            && !"Proxy-Authenticate".equals(header, ignoreCase = true)
            && !"Proxy-Authorization".equals(header, ignoreCase = true)
            && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(header, ignoreCase = true)
            && !"Transfer-Encoding".equals(header, ignoreCase = true)
            && !"Upgrade".equals(header, ignoreCase = true)
}

/**
 * Keeps the upper 32 bits of what PackedColor.convert returns. In the 8-bit layout built by colorOf and
 * colorFromArgb, those bits are the ARGB int.
 */
fun toArgbInt(color: Long): Int =
    (PackedColor.convert(color, ColorSpaces.Srgb) ushr 32).toInt()

/**
 * Below API 26 it counts transparent stops strictly between the first and the last; from API 26 it
 * returns 0, so no stop gets split. Example: red, transparent, blue gives 1 below API 26.
 */
fun countZeroStops(colors: List<PackedColor>): Int {
    if (Build.VERSION.SDK_INT >= 26) return 0
    var count = 0
    // The range 1 until size - 1 leaves out both ends; with fewer than three colors it is empty
    // and the count stays 0.
    for (i in 1 until colors.size - 1) {
        if (PackedColor.alphaOf(colors[i].value) == 0f) count++
    }
    return count
}

// Before API 26 a transparent stop is split in two, each taking the neighbour's color without alpha.
fun colorIntArray(zeroStopCount: Int, colors: List<PackedColor>): IntArray {
    // From API 26 each color maps straight to its ARGB int and zeroStopCount is not read.
    if (Build.VERSION.SDK_INT >= 26) {
        val size = colors.size
        val result = IntArray(size)
        for (i in 0 until size) {
            result[i] = toArgbInt(colors[i].value)
        }
        return result
    }
    // Each interior transparent stop takes two slots and every other stop one, so the size is
    // colors.size plus countZeroStops' result. Example: red, transparent, blue becomes red, red at
    // alpha 0, blue at alpha 0, blue.
    val result = IntArray(colors.size + zeroStopCount)
    val lastIndex = colors.size - 1
    val size = colors.size
    var out = 0
    for (i in 0 until size) {
        val color = colors[i].value
        if (PackedColor.alphaOf(color) == 0f) {
            if (i == 0) {
                // A transparent first stop takes the second stop's color at alpha 0; this reads
                // colors[1], and checkColorStops demands two colors when colorStops is null.
                result[out++] = toArgbInt(PackedColor.withAlpha(0f, colors[1].value))
            } else if (i != lastIndex) {
                // An interior transparent stop becomes two entries, one fading out of the previous
                // color and one fading into the next, so each half of the gradient around it
                // changes only alpha, not hue.
                result[out++] = toArgbInt(PackedColor.withAlpha(0f, colors[i - 1].value))
                result[out++] = toArgbInt(PackedColor.withAlpha(0f, colors[i + 1].value))
            } else {
                // A transparent last stop borrows the previous stop's color at alpha 0.
                result[out++] = toArgbInt(PackedColor.withAlpha(0f, colors[i - 1].value))
            }
        } else {
            result[out++] = toArgbInt(color)
        }
    }
    return result
}

// sRGB colors are packed as 8-bit ARGB; other color spaces as three half floats,
// a 10-bit alpha and the color space id.
fun colorOf(red: Float, green: Float, blue: Float, alpha: Float, colorSpace: ColorSpace): Long {
    // sRGB colors take the 8-bit path: each component is clamped to 0..1, scaled by 255 and
    // rounded by adding 0.5 before truncation. Example: alpha 0.5 becomes 128, 0x80 in the top
    // byte of the int.
    if (colorSpace.isSrgb) {
        var a = alpha
        if (a < 0f) a = 0f
        val alphaBits = ((if (a > 1f) 1f else a) * 255f + 0.5f).toInt() shl 24
        var r = red
        if (r < 0f) r = 0f
        val redBits = alphaBits or (((if (r > 1f) 1f else r) * 255f + 0.5f).toInt() shl 16)
        var g = green
        if (g < 0f) g = 0f
        val greenBits = redBits or (((if (g > 1f) 1f else g) * 255f + 0.5f).toInt() shl 8)
        val blueClamped = if (!(blue < 0f)) blue else 0f
        // The ARGB int ends in the upper 32 bits of the Long, leaving the low 32 bits 0, the same
        // packing colorFromArgb produces.
        return (greenBits or ((if (!(blueClamped > 1f)) blueClamped else 1f) * 255f + 0.5f).toInt())
            .toLong() shl 32
    }
    val id = colorSpace.colorSpaceId
    // An id of -1 is reported through Fail.argument before packing goes on. Only the low 6 bits of id are
    // kept in the result.
    if (id == -1) {
        Fail.argument("Unknown color space, please use a color space in ColorSpaces")
    }

    // Each component is clamped to the range from colorSpace.getMinValue(i) to colorSpace.getMaxValue(i) for its
    // index. A NaN fails both comparisons, so it passes through unchanged and becomes a half-float
    // NaN below.
    var redValue = colorSpace.getMinValue(0)
    // red is clamped to getMinValue(0)..getMaxValue(0), then its float bits are split into sign,
    // 8-bit exponent and 23-bit mantissa to build an IEEE half float.
    val redMax = colorSpace.getMaxValue(0)
    if (!(red < redValue)) redValue = red
    val redBits = (if (!(redValue > redMax)) redValue else redMax).toRawBits()
    val redSign = redBits ushr 31
    var redExponent = (redBits ushr 23) and 0xff
    val redMantissa = redBits and 0x7fffff
    val redHalf: Short
    // Exponent 255 means infinity or NaN: the half keeps the sign and takes exponent 31, and a NaN
    // also gets mantissa bit 512 so it stays a NaN.
    if (redExponent == 255) {
        val outMantissa = if (redMantissa != 0) 512 else 0
        redHalf = ((redSign shl 15) or (31 shl 10) or outMantissa).toShort()
    } else {
        // Subtracting 112 moves the float exponent bias of 127 onto the half-float bias of 15.
        // Example: 1.0f has exponent 127, which gives 15 with mantissa 0, so the half is 15 shl
        // 10, 0x3C00.
        redExponent -= 112
        if (redExponent >= 31) {
            redHalf = ((redSign shl 15) or (49 shl 10)).toShort()
        } else if (redExponent <= 0) {
            var outMantissa = 0
            if (redExponent >= -10) {
                val shifted = (redMantissa or 0x800000) shr (1 - redExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            }
            redHalf = ((redSign shl 15) or outMantissa).toShort()
        } else {
            // In the normal range the top 10 of the 23 mantissa bits are kept, and when the
            // highest dropped bit, 0x1000, is set the whole half is incremented by one, which may
            // carry into the exponent.
            val outMantissa = redMantissa shr 13
            redHalf = if ((redBits and 0x1000) != 0) {
                ((((redExponent shl 10) or outMantissa) + 1) or (redSign shl 15)).toShort()
            } else {
                ((redSign shl 15) or (redExponent shl 10) or outMantissa).toShort()
            }
        }
    }

    // Green repeats the red conversion, using index 1 of the color space's ranges.
    var greenValue = colorSpace.getMinValue(1)
    val greenMax = colorSpace.getMaxValue(1)
    if (!(green < greenValue)) greenValue = green
    val greenBits = (if (!(greenValue > greenMax)) greenValue else greenMax).toRawBits()
    val greenSign = greenBits ushr 31
    var greenExponent = (greenBits ushr 23) and 0xff
    val greenMantissa = greenBits and 0x7fffff
    val greenHalf: Short
    if (greenExponent == 255) {
        val outMantissa = if (greenMantissa != 0) 512 else 0
        greenHalf = ((greenSign shl 15) or (31 shl 10) or outMantissa).toShort()
    } else {
        greenExponent -= 112
        if (greenExponent >= 31) {
            greenHalf = ((greenSign shl 15) or (49 shl 10)).toShort()
        } else if (greenExponent <= 0) {
            var outMantissa = 0
            if (greenExponent >= -10) {
                val shifted = (greenMantissa or 0x800000) shr (1 - greenExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            }
            greenHalf = ((greenSign shl 15) or outMantissa).toShort()
        } else {
            val outMantissa = greenMantissa shr 13
            greenHalf = if ((greenBits and 0x1000) != 0) {
                ((((greenExponent shl 10) or outMantissa) + 1) or (greenSign shl 15)).toShort()
            } else {
                ((greenSign shl 15) or (greenExponent shl 10) or outMantissa).toShort()
            }
        }
    }

    // Blue repeats it with index 2.
    var blueValue = colorSpace.getMinValue(2)
    val blueMax = colorSpace.getMaxValue(2)
    if (!(blue < blueValue)) blueValue = blue
    val blueBits = (if (!(blueValue > blueMax)) blueValue else blueMax).toRawBits()
    val blueSign = blueBits ushr 31
    var blueExponent = (blueBits ushr 23) and 0xff
    val blueMantissa = 0x7fffff and blueBits
    val blueHalf: Short
    if (blueExponent == 255) {
        val outMantissa = if (blueMantissa != 0) 512 else 0
        blueHalf = ((blueSign shl 15) or (31 shl 10) or outMantissa).toShort()
    } else {
        blueExponent -= 112
        if (blueExponent >= 31) {
            blueHalf = ((blueSign shl 15) or (49 shl 10)).toShort()
        } else if (blueExponent <= 0) {
            var outMantissa = 0
            if (blueExponent >= -10) {
                val shifted = (blueMantissa or 0x800000) shr (1 - blueExponent)
                outMantissa = (if ((shifted and 0x1000) != 0) shifted + 8192 else shifted) shr 13
            }
            blueHalf = ((blueSign shl 15) or outMantissa).toShort()
        } else {
            val outMantissa = blueMantissa shr 13
            blueHalf = if ((blueBits and 0x1000) != 0) {
                ((((blueExponent shl 10) or outMantissa) + 1) or (blueSign shl 15)).toShort()
            } else {
                ((blueSign shl 15) or (blueExponent shl 10) or outMantissa).toShort()
            }
        }
    }

    // Alpha is clamped to 0 here and to 1 in the expression below, then stored as 10 bits: 1.0
    // gives 1023, 0.5 gives 512.
    val alphaValue = if (!(alpha < 0f)) alpha else 0f
    // From high to low: red half in bits 48..63, green in 32..47, blue in 16..31, alpha in bits
    // 6..15 and the id in bits 0..5. Masking each half with 0xffff keeps a negative Short's sign
    // extension out of the fields above it.
    return ((redHalf.toLong() and 0xffffL) shl 48) or
        ((greenHalf.toLong() and 0xffffL) shl 32) or
        ((blueHalf.toLong() and 0xffffL) shl 16) or
        ((((if (!(alphaValue > 1f)) alphaValue else 1f) * 1023f + 0.5f).toInt().toLong() and 0x3ffL) shl 6) or
        (id.toLong() and 0x3fL)
}

/**
 * toLong sign-extends a negative ARGB int, but the shift by 32 pushes those extension bits out, so
 * 0xFF000000 as an Int still gives 0xFF000000 in the upper half.
 */
fun colorFromArgb(argb: Int): Long = argb.toLong() shl 32

/**
 * Each component keeps only its low 8 bits, so 256 wraps to 0 and -1 becomes 255.
 */
fun colorFromComponents(red: Int, green: Int, blue: Int, alpha: Int): Long =
    colorFromArgb(((alpha and 0xff) shl 24) or ((red and 0xff) shl 16) or ((green and 0xff) shl 8) or (blue and 0xff))

/**
 * Bits 32..63 of value are shifted out and lost; only its low 32 bits survive, as the upper half
 * of the result.
 */
fun colorFromLong(value: Long): Long = value shl 32

/** The Java files pass the ARGB value as a Long (0xFFFF8585L): the same packing as colorFromLong. */
fun colorFromArgb(argb: Long): Long = colorFromLong(argb)

/** Java's name for colorFromArgb(Int). */
fun argbToLong(argb: Int): Long = colorFromArgb(argb)

/** Java's name for [colorFromLong]. */
fun shiftToUpperBits(value: Long): Long = colorFromLong(value)

/**
 * Alpha 255 makes the color fully opaque.
 */
fun opaqueColor(red: Int, green: Int, blue: Int): Long = colorFromComponents(red, green, blue, 255)

/**
 * x's raw float bits fill the upper 32 bits and y's the lower 32; the 0xffffffffL mask stops a
 * negative y's sign extension from overwriting x.
 */
fun packFloats(x: Float, y: Float): Long =
    (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

/**
 * An empty FontVariation.Settings passes no variation axes, so only resId and weight select the
 * font.
 */
fun resourceFont(resId: Int, weight: FontWeight): Font = Font(resId, weight, variationSettings = FontVariation.Settings())

/**
 * Below API 29 this is a depth-first search that checks the view itself before its children, in
 * child order, and returns the first view whose accessibility view id equals targetId; from API 29
 * it returns null without looking.
 */
fun findViewByAccessibilityId(view: View, targetId: Int): View? {
    if (Build.VERSION.SDK_INT < 29) {
        var method: Method? = ReflectionCache.accessibilityViewIdMethod
        // The reflected method is cached in ReflectionCache.accessibilityViewIdMethod for later calls. Reflection failures are not
        // caught here.
        if (method == null) {
            method = Class.forName("android.view.View").getDeclaredMethod("getAccessibilityViewId")
            ReflectionCache.accessibilityViewIdMethod = method
            method.isAccessible = true
        }
        // invoke returns a boxed Integer and targetId is boxed for Objects.equals, so the ids are
        // compared by value.
        if (Objects.equals(method.invoke(view), targetId)) return view

        if (view is ViewGroup) {
            val count = view.childCount
            for (i in 0 until count) {
                // Recursion descends one level per nested ViewGroup, and the first child subtree
                // holding a match ends the whole search.
                val result = findViewByAccessibilityId(view.getChildAt(i), targetId)
                if (result != null) return result
            }
        }
        return null
    }
    return null
}

fun isLayoutDebugEnabled(): Boolean {
    // Reads the system property debug.layout through reflection, caching the class and method in
    // ReflectionCache. Any exception, or a result that is not a Boolean, yields false.
    return try {
        // Each reflective lookup runs only while its cached field is null, so a lookup that failed
        // is tried again on the next call.
        if (ReflectionCache.systemPropertiesClass == null) {
            ReflectionCache.systemPropertiesClass = Class.forName("android.os.SystemProperties")
        }
        if (ReflectionCache.getBooleanMethod == null) {
            ReflectionCache.getBooleanMethod = ReflectionCache.systemPropertiesClass?.getDeclaredMethod(
                "getBoolean", String::class.java, Boolean::class.javaPrimitiveType
            )
        }
        // The false argument is the default getBoolean returns for an unset property; as? Boolean
        // turns any other result type into null, which doesn't equal true.
        Objects.equals(ReflectionCache.getBooleanMethod?.invoke(null, "debug.layout", false) as? Boolean, true)
    } catch (_: Exception) {
        false
    }
}

/**
 * Returns a Handler whose messages are asynchronous where it can: Handler.createAsync from API 28,
 * otherwise the hidden three-argument constructor with async set to true.
 */
fun createHandlerCompat(looper: Looper): Handler {
    if (Build.VERSION.SDK_INT >= 28) return Handler.createAsync(looper)
    try {
        return Handler::class.java
            .getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType,
            )
            .newInstance(looper, null, true)
    } catch (e: IllegalAccessException) {
        // On any of these reflection failures it falls through to the plain Handler(looper) at the
        // end, whose messages are not asynchronous.
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InstantiationException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: NoSuchMethodException) {
        Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
    } catch (e: InvocationTargetException) {
        // An exception thrown inside the constructor is unwrapped: RuntimeException and Error are
        // rethrown as they are, and any checked cause is wrapped in a RuntimeException.
        val cause = e.cause
        if (cause is RuntimeException) throw cause
        if (cause is Error) throw cause
        throw RuntimeException(cause)
    }
    return Handler(looper)
}

// ═══════════════════════════════════════════════════════════════════════════════════════════════
// SECTION 4 — Utilities
// ═══════════════════════════════════════════════════════════════════════════════════════════════

fun rememberModifierOnce(
    composer: Composer,
    modifier: Modifier,
): Modifier {
    // When modifier.allElements(UnaryLambda(1)) holds, the modifier is returned as it is and no group is started.
    if (modifier.allElements(UnaryLambda(1.toByte()))) return modifier
    // The composed elements are folded into one Modifier inside a replaceable group, so whatever
    // they remember stays under a key of its own.
    composer.startReplaceableGroup(1219399079)
    val resolved = modifier.foldInWith(TwoArgumentLambda(composer, 6.toByte()), Modifier.Companion) as Modifier
    composer.endReplaceGroup()
    return resolved
}

/**
 * With colorStops it needs exactly one stop per color; without them, at least two colors. Example:
 * 3 colors with 2 stops reaches Fail.argument.
 */
fun checkColorStops(colors: List<PackedColor>, colorStops: ArrayList<Float>?) {
    if (colorStops != null) {
        if (colors.size != colorStops.size) {
            Fail.argument("colors and colorStops arguments must have equal length.")
        }
    } else if (colors.size < 2) {
        Fail.argument("colors must have length of at least 2 if colorStops is omitted.")
    }
}

/**
 * The positions line up with colorIntArray's output: each interior transparent stop gets its
 * position twice, so both halves of the split meet at one point. Example: 3 colors, middle
 * transparent, no stops gives 0, 0.5, 0.5, 1.
 */
fun buildStopPositions(
    stops: ArrayList<Float>?,
    colors: List<PackedColor>,
    zeroStopCount: Int,
): FloatArray? {
    // With nothing to split, the given stops pass through as a FloatArray, or null when none were
    // given.
    if (zeroStopCount == 0) return if (stops != null) CollectionHelpers.toFloatArray(stops) else null

    val positions = FloatArray(colors.size + zeroStopCount)
    // Without explicit stops the first position is 0, the last 1, and interior stop i sits at i /
    // (size - 1).
    positions[0] = if (stops != null) stops[0] else 0f
    val lastIndex = colors.size - 1
    var idx = 1
    for (i in 1 until lastIndex) {
        val color = colors[i].value
        val position = if (stops != null) stops[i] else i.toFloat() / (colors.size - 1)
        positions[idx++] = position
        // The second copy of an interior transparent stop's position fills the extra slot its
        // split color took in colorIntArray.
        if (PackedColor.alphaOf(color) == 0f) positions[idx++] = position
    }

    // idx has reached the last slot here: 1, plus the interior stops, plus their duplicates.
    positions[idx] = if (stops != null) stops[colors.size - 1] else 1f
    return positions
}

/**
 * Maps a requested capacity and overflow policy onto bufferedChannel or conflatedChannel: -2 and
 * -1 act as special capacities, 0 and Int.MAX_VALUE are handled apart, and any other capacity is
 * buffered when the policy is SUSPEND.
 */
fun createChannel(capacity: Int = 0, onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND): kotlinx.coroutines.channels.Channel<Any?>? {
    // -2 with SUSPEND uses ChannelCapacity.DEFAULT as the capacity. With any other policy it becomes a one-slot conflatedChannel
    // using that policy.
    if (capacity == -2) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return bufferedChannel(ChannelCapacity.DEFAULT)
        }
        return conflatedChannel(1, onBufferOverflow)
    }
    if (capacity == -1) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            // -1 with SUSPEND keeps one slot and drops the oldest value, so a new send replaces
            // whatever is waiting.
            return conflatedChannel(1, BufferOverflow.DROP_OLDEST)
        }
        // If Fail.argument returns instead of throwing, the caller gets null.
        Fail.argument("CONFLATED capacity cannot be used with non-default onBufferOverflow")
        return null
    }
    // With capacity 0, a policy other than SUSPEND turns the channel into a one-slot conflatedChannel.
    if (capacity == 0) {
        if (onBufferOverflow == BufferOverflow.SUSPEND) {
            return bufferedChannel(0)
        }
        return conflatedChannel(1, onBufferOverflow)
    }
    // Int.MAX_VALUE always gives a buffered channel, whatever onBufferOverflow is.
    if (capacity == Int.MAX_VALUE) {
        return bufferedChannel(Int.MAX_VALUE)
    }
    if (onBufferOverflow == BufferOverflow.SUSPEND) {
        return bufferedChannel(capacity)
    }
    // Example: capacity 5 with DROP_OLDEST gives conflatedChannel(5, DROP_OLDEST).
    return conflatedChannel(capacity, onBufferOverflow)
}

fun throwUnsupported(): Nothing = throw UnsupportedOperationException()

/**
 * Takes two ranges packed into Longs, read through TextRanges.min and max, and moves or shrinks
 * outer around inner. Traced cases: inner 0..20 over outer 10..15 gives 0..0; outer 0..20 around
 * inner 5..8 gives 0..17; outer 0..10 with inner 5..15 gives 0..5; outer 10..20 with inner 5..15
 * gives 5..10.
 */
fun intersectRange(outer: Long, inner: Long): Long {
    var focusedStart = TextRanges.min(outer)
    var focusedEnd = TextRanges.max(outer)
    val selectedStart = TextRanges.min(inner)
    val selectedEnd = TextRanges.max(outer)
    if ((selectedStart < selectedEnd) and (TextRanges.min(outer) < TextRanges.max(inner))) {
        if ((TextRanges.min(inner) <= TextRanges.min(outer)) and (TextRanges.max(outer) <= TextRanges.max(inner))) {
            focusedStart = TextRanges.min(inner)
            focusedEnd = focusedStart
        } else if ((TextRanges.min(outer) <= TextRanges.min(inner)) and (TextRanges.max(inner) <= TextRanges.max(outer))) {
            focusedEnd -= TextRanges.length(inner)
        } else {
            val innerStart = TextRanges.min(inner)
            if (focusedStart >= TextRanges.max(inner) || innerStart > focusedStart) {
                focusedEnd = TextRanges.min(inner)
            } else {
                focusedStart = TextRanges.min(inner)
                focusedEnd -= TextRanges.length(inner)
            }
        }
    } else if (focusedEnd > TextRanges.min(inner)) {
        // Without overlap, an outer range lying after inner shifts left by inner's length, so
        // outer 10..15 with inner 2..5 gives 7..12; an outer range before inner, such as 0..3 with
        // inner 5..8, is returned unchanged.
        focusedStart -= TextRanges.length(inner)
        focusedEnd -= TextRanges.length(inner)
    }
    return TextRanges.of(focusedStart, focusedEnd)
}

fun checkToIndex(toIndex: Int, size: Int) {
    // toIndex equal to size is allowed; only larger values reach Fail.index.
    if (toIndex > size)
        Fail.index("toIndex ($toIndex) is greater than size ($size).")
}

/**
 * Searches source for byteCount bytes of bytes, from index 0 up to toIndex, pulling 8192 bytes at
 * a time into source.buffer. It returns the index found or -1.
 */
fun bufferedIndexOf(source: BufferedSource, bytes: ByteString, byteCount: Int, toIndex: Long): Long {
    // It works on source's own buffer, so bytes pulled from upstream stay buffered in source after
    // the search, whether or not a match is found.
    val buffer = source.buffer
    val size = bytes.size.toLong()
    val count = byteCount.toLong()
    // Checks 0 and count against the size of bytes before any reading.
    TvLibraryBridge.checkOffsetAndCount(size, 0L, count)
    val closed = source.closed
    var fromIndex = 0L
    if (!closed) {
        while (true) {
            // Each round searches only what is already buffered, from fromIndex up to toIndex.
            val found = BufferSearch.indexOf(buffer, bytes, fromIndex, toIndex, byteCount)
            if (found != -1L) {
                return found
            }
            val bufferSize = buffer.size
            // nextFromIndex is the earliest position where a match could still start once more
            // bytes arrive. Example: count 4 with 10 bytes buffered gives 7.
            val nextFromIndex = bufferSize - count + 1L
            if (nextFromIndex >= toIndex) {
                return -1L
            }
            // Once the buffer reaches toIndex, a match can only still end in data yet to come if
            // some tail of the buffer equals a prefix of bytes; tail lengths from candidate down
            // to lowest are tried, and -1 comes back when none fits.
            if (bufferSize >= toIndex) {
                val lowest = maxOf(1L, bufferSize - toIndex + 1L).toInt()
                var candidate = minOf(count, buffer.size - fromIndex + 1L).toInt() - 1
                if (lowest > candidate) {
                    return -1L
                }
                while (!buffer.rangeEquals(buffer.size - candidate, bytes, 0, candidate)) {
                    if (candidate == lowest) {
                        return -1L
                    }
                    candidate--
                }
            }
            // Reads up to 8192 more bytes into the same buffer; end of stream ends the search with
            // -1.
            if (source.upstream.read(buffer, 8192L) == -1L) {
                break
            }
            // fromIndex only moves forward, so positions already ruled out aren't searched twice.
            fromIndex = maxOf(fromIndex, nextFromIndex)
        }
        return -1L
    }
    // A closed source reaches Fail.state("closed"); the 0 after it is returned only if that call
    // returns.
    Fail.state("closed")
    return 0L
}

/**
 * Deletes everything under path but not path itself. A missing path is ignored, every child is
 * still tried after a failure, and the first IOException is thrown once all have been tried.
 */
fun deleteRecursively(inFs: FileSystemBase, path: Path) {
    val children: List<Path>
    try {
        children = inFs.children(path)
    } catch (e: FileNotFoundException) {
        return
    }
    var firstException: IOException? = null
    for (child in children) {
        try {
            // A directory is emptied by recursion first, so delete then meets an empty directory.
            if (inFs.metadataOrThrow(child).isDirectory) deleteRecursively(inFs, child)
            inFs.delete(child)
        } catch (e: IOException) {
            if (firstException == null) firstException = e
        }
    }
    if (firstException != null) throw firstException
}

/**
 * When inFs.exists(path) is false, a sink is opened at path and closed at once. A failure opening it
 * propagates; on closing, only RuntimeExceptions do.
 */
fun deleteQuietly(inFs: FileSystemBase, path: Path) {
    if (!inFs.exists(path)) {
        val sink: Closeable = inFs.sink(path, false)
        try {
            sink.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (_: Exception) {
        }
    }
}

// Finds the nearest focus-target ancestor; unless it shares this node's beyond-bounds parent,
// that parent lays out extra items one by one until the callback returns a result.
fun visitAncestorsOfDirection(
    node: FocusTargetModifierNode,
    direction: Int,
    traversalSpec: (BeyondBoundsLayout.BeyondBoundsScope) -> Any?,
): Any? {
    if (!node.node.isAttached) {
        Fail.state("visitAncestors called on an unattached node")
    }
    // The search starts from the node's parent, so the node itself is never taken as its own
    // ancestor.
    var current: Node? = node.node.parentNode
    var layoutNode: LayoutNodeRef? = TvLibraryBridge.layoutNodeOf(node)
    var ancestor: Node? = null
    // The outer loop climbs one layout node at a time; the inner loop follows parentNode through
    // that layout node's modifier nodes starting from current.
    search@ while (layoutNode != null) {
        // A layout node whose head lacks bit 0x400 in childNodeKinds is skipped without walking its chain.
        if ((layoutNode.chain.head.childNodeKinds and 0x400) != 0) {
            while (current != null) {
                // Only nodes whose own nodeKinds include bit 0x400 are examined further; the
                // others are passed over.
                if ((current.nodeKinds and 0x400) != 0) {
                    var candidate: Node? = current
                    var pending: MutableVector<Node?>? = null
                    while (candidate != null) {
                        if (candidate is FocusTargetModifierNode) {
                            ancestor = candidate
                            break@search
                        }
                        // A DelegatingNode node with exactly one child carrying 0x400 is descended in place.
                        // With several such children, all go on the pending stack and the search
                        // continues from TvLibraryBridge.popOrNull(pending).
                        if ((candidate.nodeKinds and 0x400) != 0 && candidate is DelegatingNode) {
                            var child: Node? = candidate.firstDelegate
                            var matches = 0
                            while (child != null) {
                                if ((child.nodeKinds and 0x400) != 0) {
                                    if (++matches == 1) {
                                        candidate = child
                                    } else {
                                        if (pending == null) {
                                            pending = nodeVectorOf(arrayOfNulls<Node>(16))
                                        }
                                        if (candidate != null) {
                                            pending.add(candidate)
                                            candidate = null
                                        }
                                        pending.add(child)
                                    }
                                }
                                child = child.childNode
                            }
                            if (matches == 1) {
                                continue
                            }
                        }
                        candidate = TvLibraryBridge.popOrNull(pending)
                    }
                }
                current = current.parentNode
            }
        }
        layoutNode = layoutNode.parent()
        // After moving to the parent layout node, the walk restarts from its chain's tail, or
        // stops there when that node has no chain.
        current = if (layoutNode != null && layoutNode.chain != null) layoutNode.chain.tail else null
    }

    val startLeaf = ancestor as FocusTargetModifierNode?
    if (startLeaf == null || !Objects.equals(startLeaf.beyondBoundsLayoutParent(), node.beyondBoundsLayoutParent())) {
        val focusManager: LazyBeyondBoundsLayout? = node.beyondBoundsLayoutParent()
        // When node has no beyond-bounds parent, nothing is laid out and the result is null.
        if (focusManager != null) {
            // Directions 1 and 2 are swapped for the layout axis, while 3 to 6 pass through
            // unchanged. Any other value goes to Fail.state and returns null.
            val axis: Int = when (direction) {
                5 -> 5
                6 -> 6
                3 -> 3
                4 -> 4
                1 -> 2
                2 -> 1
                else -> {
                    Fail.state("Unsupported direction for beyond bounds layout")
                    return null
                }
            }
            // With no items (state.itemCount() is 0), or when state.hasVisibleItems() or attached is false, the callback runs once with
            // LazyBeyondBoundsLayout.NO_MORE_CONTENT and no extra layout happens.
            if (focusManager.state.itemCount() > 0 && focusManager.state.hasVisibleItems() && focusManager.attached) {
                val forward = focusManager.isForward(axis)
                val state: LazyBeyondBoundsState = focusManager.state
                // The seed is the last placed item when moving forward and the first placed one
                // otherwise, so widening starts at the visible edge in the direction of travel.
                val seedIndex = if (forward) state.lastPlacedIndex() else state.firstPlacedIndex()
                val current = Ref.ObjectRef<Any?>()
                val info: LazyBeyondBoundsInfo = focusManager.info
                val seed = ItemInterval(seedIndex, seedIndex)
                // The seed is registered in info.intervals before the first widening, and current
                // always refers to the interval registered last.
                info.intervals.add(seed)
                current.element = seed
                // Extra items are capped at twice state.itemsPerViewport() and at the item count. With state.itemsPerViewport() of 3 and
                // 4 items, at most 4 steps run.
                var maxSteps = focusManager.state.itemsPerViewport() shl 1
                val itemCount = focusManager.state.itemCount()
                if (maxSteps > itemCount) {
                    maxSteps = itemCount
                }
                var result: Any? = null
                var steps = 0
                // The loop stops at the callback's first non-null result, when hasMoreContent
                // reports the edge, or after maxSteps widenings; each step grows the interval by
                // one item, end + 1 forward or start - 1 backward.
                while (result == null && focusManager.hasMoreContent(current.element as ItemInterval, axis) && steps < maxSteps) {
                    val last = current.element as ItemInterval
                    var start = last.start
                    var end = last.end
                    if (focusManager.isForward(axis)) {
                        end++
                    } else {
                        start--
                    }
                    val pivot = ItemInterval(start, end)
                    // The widened interval is added before the previous one is removed, so info.intervals
                    // holds an interval throughout each relayout.
                    focusManager.info.intervals.add(pivot)
                    focusManager.info.intervals.remove(current.element as ItemInterval)
                    current.element = pivot
                    steps++
                    TvLibraryBridge.layoutNodeOf(focusManager).forceRemeasure()
                    result = traversalSpec.invoke(LazyBeyondBoundsScope(focusManager, current, axis))
                }
                // The last interval is removed and the layout remeasured once more, so the extra
                // items stay only while the callback runs; its result, possibly null, is returned.
                focusManager.info.intervals.remove(current.element as ItemInterval)
                TvLibraryBridge.layoutNodeOf(focusManager).forceRemeasure()
                return result
            }
            return traversalSpec.invoke(LazyBeyondBoundsLayout.NO_MORE_CONTENT)
        }
    }
    return null
}

/**
 * Runs flingBlock inside target.scroll at default priority; the block may write a value into left,
 * which starts at 0, and after the scroll that value goes through reverseIfNeeded and velocityOf
 * to become the returned Velocity.
 */
suspend fun performFling(target: FlingTarget, available: Long): Velocity {
    val left = LongRef()
    target.scroll(MutatePriority.Default, flingBlock(target, available, left, null))
    return velocityOf(target.reverseIfNeeded(left.element))
}

// ═══════════════════════════════════════════════════════════════════════════════════════════════
// SECTION 5 — Screens
// ═══════════════════════════════════════════════════════════════════════════════════════════════

// Full-size backdrop image under a vertical gradient, with the content drawn on top.
fun DetailsBackdrop(imageUrl: String, content: ComposableLambda, composer: Composer, changed: Int) {
    // A restartable group: when the body is skipped, skipToGroupEnd keeps the previous output, and
    // the restart block stored at the end can run the function again with the same arguments.
    composer.startRestartGroup(-2130354303)
    // 4 marks imageUrl as changed and 2 as unchanged in dirty's low bits; shouldExecute uses these
    // bits to choose between running and skipping the body.
    val dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        val fill: Modifier = Sizing.FILL_MAX_SIZE
        val boxPolicy: MeasurePolicy = BoxPieces.measurePolicy(LayoutDefaults.TOP_START, false)
        val boxHash = composer.compositeKeyHashCode
        // The 64-bit composer.compositeKeyHashCode is folded into an Int by xoring its two halves.
        val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
        val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val boxModifier = wrapWithGroup(composer, fill)
        // startReusableNode and endNode bracket the Box's layout node: createNode when the
        // composer is inserting new content, useNode when it reuses the existing node, then the
        // measure policy, locals, key hash and modifier are set in this order.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutValues.NODE_FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(LayoutValues.SET_MEASURE_POLICY, composer, boxPolicy)
        NodeUpdates.set(LayoutValues.SET_LOCALS, composer, boxLocals)
        NodeUpdates.set(LayoutValues.SET_KEY_HASH, composer, boxKey)
        NodeUpdates.checkNotDeactivated(composer)
        NodeUpdates.set(LayoutValues.SET_MODIFIER, composer, boxModifier)
        // Both branches open and close a replace group with a key of their own, so the slot table
        // has a matching group whether or not the image is drawn.
        if (!StringExtensions.isBlank(imageUrl)) {
            composer.startReplaceGroup(209177692)
            RemoteImages.asyncImage(imageUrl, null, fill, ContentScale.Crop, composer, (dirty and 0xe) or 0xd801b0, 1848)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(209290439)
            composer.endReplaceGroup()
        }
        val shade = ScreenColors.BACKGROUND
        // The gradient runs from shade, through shade at 85% alpha, to PackedColor.TRANSPARENT, drawn over the image
        // and under content.
        val gradient = PackedColor.listOf(PackedColor(shade), PackedColor(PackedColor.withAlpha(0.85f, shade)), PackedColor(PackedColor.TRANSPARENT))
        BoxPieces.box(SurfaceModifiers.background(fill, LinearGradientBrush(gradient, null, 0L, 9187343239835811840L), null, 6), composer, 0)
        // content runs in the Box scope after the gradient box, and the endNode below closes the
        // Box only after content has emitted its children.
        content.invoke(BoxScopes.INSTANCE, composer, 54)
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        // The scope stores the restart block, so a later invalidation calls DetailsBackdrop again
        // with these arguments.
        scope.updateScope(DetailsBackdropRestart(imageUrl, content, changed))
    }
}

/**
 * Shows a lazy row of cast badges when people is non-empty, otherwise the names as one text line;
 * compact narrows each badge.
 */
fun CastRow(people: List<*>, castNames: String, compact: Boolean, composer: Composer, changed: Int, defaults: Int) {
    var isCompact = compact
    composer.startRestartGroup(-1850600586)
    var dirty = (if (composer.changed(people)) 4 else 2) or changed or (if (composer.changed(castNames)) 32 else 16)
    // Bit 4 of defaults means compact was not passed, so its dirty bits are fixed and it is reset
    // to false in the body.
    val compactDefault = defaults and 4
    if (compactDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.changed(isCompact)) 256 else 128)
    }
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        if (compactDefault != 0) {
            isCompact = false
        }
        // This path closes its replace group and the restart group itself before returning, since
        // the closing calls at the end of the function are not reached from here.
        if (people.isEmpty()) {
            // Without cast photos only the names are shown.
            composer.startReplaceGroup(-1041712923)
            if (!StringExtensions.isBlank(castNames)) {
                composer.startReplaceGroup(-1041664873)
                // The names are inserted into the {0} placeholder of the translated text and drawn
                // at 14 sp in the dim color.
                MaterialTexts.text(I18n.tr("Cast: {0}", castNames), null, ScreenColors.DIM_TEXT, TextSizes.sp(14), null, null, 0L, null, 0L, 2, false, 2, 0,
                    null, null, composer, 3072, 3120, 120818)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1041542516)
                composer.endReplaceGroup()
            }
            composer.endReplaceGroup()
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(CastRowRestart(people, castNames, isCompact, changed, defaults, 0.toByte()))
            }
            return
        }
        composer.startReplaceGroup(-1041521684)
        composer.endReplaceGroup()
        // Compact badges are 44 wide, normal ones 60.
        val itemWidth = if (isCompact) 44f else 60f
        val arrangement = SpacedAlignedArrangement(14f, true, SpacedPlacement(2.toByte()))
        // The row content is rebuilt when people, compact or the width changes; (dirty and 0xe) ==
        // 4 is the changed flag set for people above.
        val invalid = ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or composer.changed(itemWidth)
        var rowContent = composer.rememberedValue()
        if (invalid || rowContent === Composer.Empty) {
            // CastItems captures the list and width, and the remembered instance is reused while
            // none of them changes, so the lazy row keeps receiving the same content lambda.
            rowContent = CastItems(people, isCompact, itemWidth)
            composer.updateRememberedValue(rowContent)
        }
        LazyLists.lazyRow(null, null, null, arrangement, null, null, false, null, rowContent as (LazyListScope) -> Unit, composer, 24576, 495)
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateScope(CastRowRestart(people, castNames, isCompact, changed, defaults, 1.toByte()))
}

/**
 * Lays out a row of three parts, the category sidebar, the channel column and the preview, plus
 * the PIN and add-to-list dialogs, all fed by remembered state created here.
 */
fun LiveTvScreen(viewModel: LiveTvViewModel, composer: Composer, changed: Int) {
    val fillHeight: Modifier = Sizing.FILL_MAX_HEIGHT
    composer.startRestartGroup(914398959)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2)
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Each rememberedValue call reads the next slot, so the reads must stay the same and in
        // the same order on every composition; adding or moving one shifts every later slot.
        val empty: Any = Composer.Empty
        val storedCategoryFocus = composer.rememberedValue()
        val categoryFocus = (if (storedCategoryFocus === empty) ComposeHelpers.rememberFocusRequester(composer) else storedCategoryFocus) as FocusRequester
        val storedChannelFocus = composer.rememberedValue()
        val channelFocus = (if (storedChannelFocus === empty) ComposeHelpers.rememberFocusRequester(composer) else storedChannelFocus) as FocusRequester
        val categoryListState: LazyListState = LazyListStates.remember(composer)
        var pendingValue = composer.rememberedValue()
        if (pendingValue === empty) {
            // pendingCategory holds the id of a locked category waiting for its PIN, and null
            // while no PIN dialog is open.
            pendingValue = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(pendingValue)
        }
        val pendingCategory = pendingValue as MutableState<Any?>
        var groupValue = composer.rememberedValue()
        if (groupValue === empty) {
            // groupDialogChannel holds the channel the add-to-list dialog is open for, and null
            // while it is closed.
            groupValue = SnapshotStates.mutableStateOf(null)
            composer.updateRememberedValue(groupValue)
        }
        val groupDialogChannel = groupValue as MutableState<Any?>
        var focusedValue = composer.rememberedValue()
        if (focusedValue === empty) {
            val channels = viewModel.currentChannels()
            // The first composition starts from the view model's selected position; a null
            // position becomes -1 before the lookup in the current channels.
            val index = viewModel.selectedPosition.value as Int?
            focusedValue = SnapshotStates.mutableStateOf(CollectionHelpers.getOrNull(index ?: -1, channels))
            composer.updateRememberedValue(focusedValue)
        }
        val focusedChannel: State<Any?> = focusedValue as MutableState<Any?>
        val vmChanged = dirty and 0xe

        // vmChanged == 4 reads viewModel's changed flag from dirty, and together with
        // changedInstance it rebuilds the block when a different view model arrives.
        val initChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var initEffect = composer.rememberedValue()
        if (initChanged || initEffect === empty) {
            val block = InitialFocusEffect(viewModel, channelFocus, categoryFocus, null, 5.toByte())
            composer.updateRememberedValue(block)
            initEffect = block
        }
        // Keyed on Unit, this effect launches once while the screen stays in the composition.
        TvEffects.launchedEffect(initEffect as suspend CoroutineScope.() -> Unit, composer, kotlin.Unit)
        val focused = focusedChannel.value as Channel?
        val focusedId: Int? = focused?.id
        val focusChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var focusEffect = composer.rememberedValue()
        if (focusChanged || focusEffect === empty) {
            focusEffect = FocusedChannelEffect(viewModel, focusedChannel, null, 13.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        // Keyed on the focused channel's id, so each focus change cancels the running
        // FocusedChannelEffect and launches it again; no focused channel gives the key null.
        TvEffects.launchedEffect(focusEffect as suspend CoroutineScope.() -> Unit, composer, focusedId)

        val rootModifier = ScreenPaddings.padding(Sizing.FILL_MAX_SIZE, 12f, 28f, 24f, 20f)
        val startArrangement: Arrangement.Horizontal = Arrangement.Start
        val rowPolicy: MeasurePolicy = RowPieces.measurePolicy(startArrangement, LayoutDefaults.TOP, composer, 0)
        val rowHash = composer.compositeKeyHashCode
        val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val rowModifier = wrapWithGroup(composer, rootModifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
        val factory = LayoutValues.NODE_FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        val setPolicy = LayoutValues.SET_MEASURE_POLICY
        NodeUpdates.set(setPolicy, composer, rowPolicy)
        val setLocals = LayoutValues.SET_LOCALS
        NodeUpdates.set(setLocals, composer, rowLocals)
        val setHash = LayoutValues.SET_KEY_HASH
        NodeUpdates.set(setHash, composer, rowKey)
        NodeUpdates.checkNotDeactivated(composer)
        val setModifier = LayoutValues.SET_MODIFIER
        NodeUpdates.set(setModifier, composer, rowModifier)

        // Category sidebar.
        val base: Modifier = Modifier.Companion
        // The sidebar is 200 wide and fills the available height.
        val sidebarModifier = Sizing.width(base, 200f).then(fillHeight)
        val topArrangement: Arrangement.Vertical = Arrangement.Top
        val startAlignment: Alignment.Horizontal = LayoutDefaults.START
        val sidebarPolicy: MeasurePolicy = ColumnPieces.measurePolicy(topArrangement, startAlignment, composer, 0)
        val sidebarHash = composer.compositeKeyHashCode
        val sidebarKey = (sidebarHash xor (sidebarHash ushr 32)).toInt()
        val sidebarLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val sidebarMaterialized = wrapWithGroup(composer, sidebarModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, sidebarPolicy)
        NodeUpdates.set(setLocals, composer, sidebarLocals)
        ComposeHelpers.setCompositeKeyHash(sidebarKey, composer, setHash, composer)
        NodeUpdates.set(setModifier, composer, sidebarMaterialized)

        val headerPolicy: MeasurePolicy = RowPieces.measurePolicy(startArrangement, LayoutDefaults.CENTER_VERTICALLY, composer, 48)
        val headerHash = composer.compositeKeyHashCode
        val headerKey = (headerHash xor (headerHash ushr 32)).toInt()
        val headerLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val headerMaterialized = wrapWithGroup(composer, base)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, headerPolicy)
        NodeUpdates.set(setLocals, composer, headerLocals)
        ComposeHelpers.setCompositeKeyHash(headerKey, composer, setHash, composer)
        NodeUpdates.set(setModifier, composer, headerMaterialized)
        val title = I18n.tr("Live TV")
        val titleSize = TextSizes.sp(26)
        val titleWeight: FontWeight = FontWeight.Bold
        val titleColor = PackedColor.WHITE
        MaterialTexts.text(title, LayoutWeights.row(true), titleColor, titleSize, titleWeight, null, 0L, null, 0L, 0, false, 0, 0, null, null,
            composer, 200064, 0, 131024)
        val refreshChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var refresh = composer.rememberedValue()
        if (refreshChanged || refresh === empty) {
            // The bound reference calls refreshChannels on this view model and is rebuilt only
            // when the view model changes.
            refresh = RefreshReference(0, viewModel, LiveTvViewModel::class.java, "refreshChannels", "refreshChannels()V", 0, 5.toByte())
            composer.updateRememberedValue(refresh)
        }
        TvButtons.headerButton(refresh as () -> Unit, null, paddingValues(12f, 6f, 12f, 6f), ComposableLambdas.remember(539589407, RefreshLabel(viewModel, 1.toByte()), composer),
            composer, 0, 390, 3070)
        // This endNode() ends the header row. The later ones end the sidebar column, the channel
        // column and the outer row, in that order.
        composer.endNode()
        Spacers.spacer(composer, Sizing.height(base, 14f))
        val categoriesChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var categoryContent = composer.rememberedValue()
        if (categoriesChanged || categoryContent === empty) {
            categoryContent = CategoryItems(viewModel, categoryFocus, pendingCategory, 0.toByte())
            composer.updateRememberedValue(categoryContent)
        }
        // The category list scrolls with categoryListState remembered here, while the channel list
        // below uses the view model's own channelListState.
        LazyLists.lazyColumn(null, categoryListState, null, null, null, null, false, null, categoryContent as (LazyListScope) -> Unit, composer, 0, 509)
        composer.endNode()
        Spacers.spacer(composer, Sizing.width(base, 12f))

        // Channel list.
        val channelColumnModifier = LayoutWeights.row(true).then(fillHeight)
        val channelPolicy: MeasurePolicy = ColumnPieces.measurePolicy(topArrangement, startAlignment, composer, 0)
        val channelHash = composer.compositeKeyHashCode
        val channelKey = (channelHash xor (channelHash ushr 32)).toInt()
        val channelLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val channelMaterialized = wrapWithGroup(composer, channelColumnModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, channelPolicy)
        NodeUpdates.set(setLocals, composer, channelLocals)
        ComposeHelpers.setCompositeKeyHash(channelKey, composer, setHash, composer)
        NodeUpdates.set(setModifier, composer, channelMaterialized)
        // A plain loop finds the selected category among currentCategories, leaving match null
        // when none has that id.
        val categoryIterator = viewModel.currentCategories().iterator()
        var match: Any?
        while (true) {
            if (!categoryIterator.hasNext()) {
                match = null
                break
            }
            match = categoryIterator.next()
            // The header uses the first category whose id equals currentCategory(). With none,
            // the name before the dot is empty.
            if ((match as Category).id == viewModel.currentCategory()) {
                break
            }
        }
        val selectedCategory = match as Category?
        val categoryName = selectedCategory?.name
        val label = categoryName ?: ""
        val channelCount = viewModel.currentChannels().size
        // The channel header reads the name, a middle dot and the count, for example Sports · 12.
        val header = StringBuilder(label).append(" \u00b7 ").append(channelCount).toString()
        val headerSize = TextSizes.sp(16)
        val headerColor = ScreenColors.DIM_TEXT
        MaterialTexts.text(header, ScreenPaddings.paddingWithDefaults(base, 0f, 8f, 0f, 0f, 13), headerColor, headerSize, null, null, 0L, null, 0L, 2, false, 1, 0,
            null, null, composer, 3120, 3120, 120816)
        Spacers.spacer(composer, Sizing.height(base, 14f))
        // The channel list's scroll state is held by the view model rather than in a slot of this
        // composition.
        val channelListState: LazyListState = viewModel.channelListState
        val channelsChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var channelContent = composer.rememberedValue()
        if (channelsChanged || channelContent === empty) {
            channelContent = ChannelItems(viewModel, channelFocus, focusedChannel, groupDialogChannel, 6.toByte())
            composer.updateRememberedValue(channelContent)
        }
        LazyLists.lazyColumn(null, channelListState, null, null, null, null, false, null, channelContent as (LazyListScope) -> Unit, composer, 0, 509)
        composer.endNode()
        Spacers.spacer(composer, Sizing.width(base, 18f))

        val previewChannel = focusedChannel.value as Channel?
        val previewModifier = Sizing.width(base, 330f).then(fillHeight)
        // previewChanged carries vmChanged in its low bits, so ChannelPreview and the add-to-list
        // dialog can see whether viewModel changed.
        val previewChanged = 0x188 or vmChanged
        ChannelPreview(viewModel, previewChannel, previewModifier, composer, previewChanged)
        composer.endNode()

        // A non-null pending id opens the PIN dialog; ClearDialogState closes it by nulling the
        // state, and DispatchLambda receives the entered PIN together with that id.
        val pendingId = pendingCategory.value as String?
        if (pendingId == null) {
            composer.startReplaceGroup(-2112589873)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-2112589872)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                // The dismiss block depends on nothing that changes, so it is remembered once
                // without keys.
                dismiss = ClearDialogState(pendingCategory, 9.toByte())
                composer.updateRememberedValue(dismiss)
            }
            val onDismiss = dismiss as () -> Unit
            // The confirm block is rebuilt when the view model or the pending id changes, so the
            // remembered block holds the id currently waiting.
            val confirmChanged = (vmChanged == 4 || composer.changedInstance(viewModel)) or composer.changed(pendingId)
            var confirm = composer.rememberedValue()
            if (confirmChanged || confirm === empty) {
                confirm = DispatchLambda(viewModel, pendingId, 23.toByte())
                composer.updateRememberedValue(confirm)
            }
            ComposeUiUtils.renderParentalPinDialog(onDismiss, confirm as (Any?) -> Any?, composer, 6)
            composer.endReplaceGroup()
        }
        // The group started in either branch is closed by the single endReplaceGroup() after the if.
        val groupChannel = groupDialogChannel.value as Channel?
        if (groupChannel == null) {
            composer.startReplaceGroup(-2112447459)
        } else {
            composer.startReplaceGroup(-2112447458)
            var dismiss = composer.rememberedValue()
            if (dismiss === empty) {
                dismiss = ClearDialogState(groupDialogChannel, 10.toByte())
                composer.updateRememberedValue(dismiss)
            }
            // The dialog receives previewChanged as its changed flags, carrying viewModel's bits.
            ComposeUiUtils.renderAddToListDialog(viewModel, groupChannel, dismiss as () -> Unit, composer, previewChanged)
        }
        composer.endReplaceGroup()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(LiveTvScreenRestart(viewModel, changed, 2.toByte()))
    }
}

// A category that is already loaded is only remembered on click; otherwise it is loaded,
// on focus through a job that replaces the previous one.
fun onCategorySelected(viewModel: LiveTvViewModel, pendingCategory: MutableState<Any?>, category: Category, fromFocus: Boolean) {
    // A locked category stays closed until the view model reports unlocked: a click opens the PIN
    // dialog by setting pendingCategory, and a focus alone does nothing.
    val loaded = viewModel.isCategoryLocked(category)
    val id = category.id
    if (loaded && !viewModel.isUnlocked()) {
        if (!fromFocus) {
            pendingCategory.value = id
        }
        return
    }
    if (fromFocus) {
        // The running load is cancelled first, so only the category the focus last rested on gets
        // selected after CategoryLoadJob's delay.
        val job = viewModel.categoryJob
        if (job != null) {
            job.cancel(null)
        }
        viewModel.categoryJob = ViewModelJobs.launch(ViewModelJobs.scopeOf(viewModel), null, CategoryLoadJob(viewModel, id, null, 4.toByte()), 3)
        return
    }
    // A click on an open category selects it at once, without any delay.
    viewModel.selectCategory(id)
}

fun MovieDetailsScreen(viewModel: DetailsViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-1193722812)
    // When the caller's changed bits already describe viewModel, they are used as they are;
    // otherwise bit 8 picks changedInstance over changed for comparing viewModel.
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val movie = viewModel.movie.value as VodStream?
        if (movie == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DetailsScreenRestart(viewModel, changed, 2.toByte()))
                return
            }
            return
        }
        val movieId = movie.id
        val details = viewModel.movieDetails.value as VodInfo?
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val progress = viewModel.progressSnapshot()
        val invalid = composer.changed(movieId) or composer.changed(progress)
        var position = composer.rememberedValue()
        val empty: Any = Composer.Empty
        if (invalid || position === empty) {
            // The resume position is read from WatchHistory under the key movie:<id>, for example
            // movie:42, and read again whenever the id or the progress snapshot changes.
            position = WatchHistory.positionFor(context, "movie:$movieId")
            composer.updateRememberedValue(position)
        }
        val resumePosition = (position as Number).toLong()
        val storedFocus = composer.rememberedValue()
        val focusRequester = (if (storedFocus === empty) ComposeHelpers.rememberFocusRequester(composer) else storedFocus) as FocusRequester
        var focusEffect = composer.rememberedValue()
        // The block is built once; TvEffects.launchedEffect runs it again when the movie id changes.
        if (focusEffect === empty) {
            focusEffect = RequestFocusEffect(focusRequester, null, 1.toByte())
            composer.updateRememberedValue(focusEffect)
        }
        TvEffects.launchedEffect(focusEffect as suspend CoroutineScope.() -> Unit, composer, movieId)
        val backdrop = details?.backdrop
        DetailsBackdrop(
            backdrop ?: "",
            ComposableLambdas.remember(903028991, MovieDetailsContent(movie, details, viewModel, resumePosition, focusRequester), composer),
            composer,
            48,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(DetailsScreenRestart(viewModel, changed, 3.toByte()))
    }
}

/**
 * Draws a rounded box in the card color, width wide and 1.5 times width tall, with the image
 * cropped to fill it when imageUrl isn't blank. Example: the default width 220 gives a 220 by 330
 * box.
 */
fun PosterImage(imageUrl: String, width: Float, composer: Composer, changed: Int, defaults: Int) {
    var posterWidth = width
    composer.startRestartGroup(1080501655)
    var dirty = (if (composer.changed(imageUrl)) 4 else 2) or changed
    // Bit 2 of defaults marks width as not passed, in which case the body sets it to 220.
    val widthDefault = defaults and 2
    if (widthDefault != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.changed(posterWidth)) 32 else 16)
    }
    if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
        if (widthDefault != 0) {
            posterWidth = 220f
        }
        val posterModifier = SurfaceModifiers.background(SurfaceModifiers.clip(Sizing.height(Sizing.width(Modifier.Companion, posterWidth), 1.5f * posterWidth), RoundedCorners.of(14f)), Palette.CARD_BACKGROUND, SurfaceModifiers.RECTANGLE)
        val boxPolicy: MeasurePolicy = BoxPieces.measurePolicy(LayoutDefaults.TOP_START, false)
        val boxHash = composer.compositeKeyHashCode
        val boxKey = (boxHash xor (boxHash ushr 32)).toInt()
        val boxLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val boxModifier = wrapWithGroup(composer, posterModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(LayoutValues.NODE_FACTORY)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(LayoutValues.SET_MEASURE_POLICY, composer, boxPolicy)
        NodeUpdates.set(LayoutValues.SET_LOCALS, composer, boxLocals)
        NodeUpdates.set(LayoutValues.SET_KEY_HASH, composer, boxKey)
        NodeUpdates.checkNotDeactivated(composer)
        NodeUpdates.set(LayoutValues.SET_MODIFIER, composer, boxModifier)
        if (!StringExtensions.isBlank(imageUrl)) {
            composer.startReplaceGroup(61262071)
            RemoteImages.asyncImage(imageUrl, null, Sizing.FILL_MAX_SIZE, ContentScale.Crop, composer, (dirty and 0xe) or 0x1801b0, 1976)
        } else {
            composer.startReplaceGroup(61348561)
        }
        // One endReplaceGroup closes whichever of the two groups above was started.
        composer.endReplaceGroup()
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(PosterImageRestart(imageUrl, posterWidth, changed, defaults))
    }
}

// Video player with the channel's current and next programme below it.
fun ChannelPreview(viewModel: LiveTvViewModel, channel: Channel?, modifier: Modifier, composer: Composer, changed: Int) {
    val background: Shape = SurfaceModifiers.RECTANGLE
    val setModifier = LayoutValues.SET_MODIFIER
    val setHash = LayoutValues.SET_KEY_HASH
    val setLocals = LayoutValues.SET_LOCALS
    val setPolicy = LayoutValues.SET_MEASURE_POLICY
    composer.startRestartGroup(1675352325)
    val dirty = changed or (if (composer.changedInstance(viewModel)) 4 else 2) or (if (composer.changed(channel)) 32 else 16)
    if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
        val columnPolicy: MeasurePolicy = ColumnPieces.measurePolicy(Arrangement.Top, LayoutDefaults.START, composer, 0)
        val columnHash = composer.compositeKeyHashCode
        val columnKey = (columnHash xor (columnHash ushr 32)).toInt()
        val columnLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val columnModifier = wrapWithGroup(composer, modifier)
        composer.startReusableNode()
        val inserting = composer.inserting
        val factory = LayoutValues.NODE_FACTORY
        if (inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, columnPolicy)
        NodeUpdates.set(setLocals, composer, columnLocals)
        ComposeHelpers.setCompositeKeyHash(columnKey, composer, setHash, composer)
        NodeUpdates.set(setModifier, composer, columnModifier)
        // This replace group stays open through the video box and the channel details and is
        // closed by one of the two endReplaceGroup calls at the end of the channel branch.
        composer.startReplaceGroup(1130977132)
        val base: Modifier = Modifier.Companion
        // The video box spans the full width at 16:9, from aspect ratio 1.7777778, clipped to
        // corners of radius 16 on a black background.
        val videoModifier = SurfaceModifiers.background(SurfaceModifiers.clip(Sizing.aspectRatio(Sizing.fillMaxWidth(base, 1f), 1.7777778f), RoundedCorners.of(16f)), PackedColor.BLACK, background)
        val videoPolicy: MeasurePolicy = BoxPieces.measurePolicy(LayoutDefaults.CENTER, false)
        val videoHash = composer.compositeKeyHashCode
        val videoKey = (videoHash xor (videoHash ushr 32)).toInt()
        val videoLocals: CompositionLocalMap = composer.currentCompositionLocalMap
        val videoMaterialized = wrapWithGroup(composer, videoModifier)
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(factory)
        } else {
            composer.useNode()
        }
        NodeUpdates.set(setPolicy, composer, videoPolicy)
        NodeUpdates.set(setLocals, composer, videoLocals)
        ComposeHelpers.setCompositeKeyHash(videoKey, composer, setHash, composer)
        NodeUpdates.set(setModifier, composer, videoMaterialized)
        val fill: Modifier = Sizing.FILL_MAX_SIZE
        val vmChanged = dirty and 0xe
        val factoryChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var onCreate = composer.rememberedValue()
        val empty: Any = Composer.Empty
        if (factoryChanged || onCreate === empty) {
            // Both factory and update are PreviewVideoView, kind 1 creating the SurfaceView and
            // kind 0 reattaching the player; they are rebuilt when the view model changes, while
            // the release block, which doesn't use the view model, is created once.
            onCreate = PreviewVideoView(viewModel, 1.toByte())
            composer.updateRememberedValue(onCreate)
        }
        val createCallback = onCreate as (Any?) -> Any?
        var onRelease = composer.rememberedValue()
        if (onRelease === empty) {
            onRelease = PreviewVideoRelease(5.toByte())
            composer.updateRememberedValue(onRelease)
        }
        val releaseCallback = onRelease as (Any?) -> Any?
        val updateChanged = vmChanged == 4 || composer.changedInstance(viewModel)
        var onUpdate = composer.rememberedValue()
        if (updateChanged || onUpdate === empty) {
            onUpdate = PreviewVideoView(viewModel, 0.toByte())
            composer.updateRememberedValue(onUpdate)
        }
        AndroidViews.androidView(createCallback, fill, releaseCallback, onUpdate as (Any?) -> Any?, composer, 3120, 4)
        val activeChannel = viewModel.playingChannelId.value as Int?
        val formatter = viewModel.timeFormatter
        // The hint depends on playingChannelId, not on channel. A focused channel with nothing
        // playing shows both the hint and the details.
        if (activeChannel == null) {
            composer.startReplaceGroup(1084951519)
            MaterialTexts.text(I18n.tr("Select a channel"), null, ScreenColors.DIM_TEXT, TextSizes.sp(15), null, null, 0L, null, 0L, 0, false, 0, 0, null,
                null, composer, 3072, 0, 131058)
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(1085045697)
            composer.endReplaceGroup()
        }
        composer.endNode()
        // Nothing more is drawn below the video when no channel is focused.
        if (channel != null) {
            val number = channel.num
            Spacers.spacer(composer, Sizing.height(base, 16f))
            val centerVertically: Alignment.Vertical = LayoutDefaults.CENTER_VERTICALLY
            val rowPolicy: MeasurePolicy = RowPieces.measurePolicy(Arrangement.Start, centerVertically, composer, 48)
            val rowHash = composer.compositeKeyHashCode
            val rowKey = (rowHash xor (rowHash ushr 32)).toInt()
            val rowLocals: CompositionLocalMap = composer.currentCompositionLocalMap
            val rowMaterialized = wrapWithGroup(composer, base)
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdates.set(setPolicy, composer, rowPolicy)
            NodeUpdates.set(setLocals, composer, rowLocals)
            ComposeHelpers.setCompositeKeyHash(rowKey, composer, setHash, composer)
            NodeUpdates.set(setModifier, composer, rowMaterialized)
            // Channel numbers of 0 or below are hidden, together with their spacer.
            if (number > 0) {
                composer.startReplaceGroup(983844067)
                MaterialTexts.text(number.toString(), null, Palette.GRADIENT_START, TextSizes.sp(22), FontWeight.Bold, null, 0L, null, 0L, 0, false, 0, 0, null,
                    null, composer, 199680, 0, 131026)
                Spacers.spacer(composer, Sizing.width(base, 10f))
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(983997827)
                composer.endReplaceGroup()
            }
            MaterialTexts.text(channel.name, null, PackedColor.WHITE, TextSizes.sp(20), FontWeight.Bold, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer,
                200064, 3120, 120786)
            composer.endNode()
            val now = System.currentTimeMillis()
            // A channel with no entry gets EmptyList.INSTANCE, so both searches below find nothing.
            var programmes: Iterable<*>? = viewModel.epgCache.get(channel.id) as List<*>?
            if (programmes == null) {
                programmes = EmptyList.INSTANCE
            }
            val currentIterator = programmes.iterator()
            var currentFound: Any?
            while (true) {
                if (!currentIterator.hasNext()) {
                    currentFound = null
                    break
                }
                currentFound = currentIterator.next()
                val programme = currentFound as ShortEpgItem
                // The current programme is the first one starting at or before now and stopping
                // after now. Example: at 10:15 a 10:00 to 11:00 entry is current.
                if (!(programme.startMs > now || programme.stopMs <= now)) {
                    break
                }
            }
            val current = currentFound as ShortEpgItem?
            val upcomingIterator = programmes.iterator()
            var upcomingFound: Any?
            while (true) {
                if (!upcomingIterator.hasNext()) {
                    upcomingFound = null
                    break
                }
                upcomingFound = upcomingIterator.next()
                // The next programme is the first one starting at or after the current one's stop,
                // or at or after now when there is no current one; with 10:00 to 11:00 current, an
                // entry at 11:00 qualifies.
                if ((upcomingFound as ShortEpgItem).startMs >= (current?.stopMs ?: now)) {
                    break
                }
            }
            val upcoming = upcomingFound as ShortEpgItem?
            Spacers.spacer(composer, Sizing.height(base, 10f))
            // dimColor is assigned in both branches and reused by the Next line and the hint at
            // the bottom.
            val dimColor: Long
            if (current != null) {
                val end = current.stopMs
                val start = current.startMs
                composer.startReplaceGroup(1132537733)
                // The time range is printed as start, an en dash and end, through the view model's
                // formatter.
                val timeRange = ComposeHelpers.concat(formatter.format(start), " \u2013 ", formatter.format(end))
                dimColor = ScreenColors.DIM_TEXT
                MaterialTexts.text(timeRange, null, dimColor, TextSizes.sp(13), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058)
                val programmeTitle = current.title
                val titleColor = PackedColor.WHITE
                MaterialTexts.text(programmeTitle, null, titleColor, TextSizes.sp(17), FontWeight.SemiBold, null, 0L, null, 0L, 2, false, 2, 0, null, null,
                    composer, 200064, 3120, 120786)
                Spacers.spacer(composer, Sizing.height(base, 6f))
                // The progress fraction is clamped to 0..1. Example: 15 minutes into a 60-minute
                // programme gives 0.25, and the bar fills a quarter of the track.
                val elapsed = FloatRanges.coerceIn((now - start).toFloat() / (end - start), 0f, 1f)
                val trackModifier = SurfaceModifiers.background(SurfaceModifiers.clip(Sizing.height(Sizing.fillMaxWidth(base, 1f), 4f), RoundedCorners.of(2f)), colorFromArgb(872415231), background)
                val trackPolicy: MeasurePolicy = BoxPieces.measurePolicy(LayoutDefaults.TOP_START, false)
                val trackHash = composer.compositeKeyHashCode
                val trackKey = (trackHash xor (trackHash ushr 32)).toInt()
                val trackLocals: CompositionLocalMap = composer.currentCompositionLocalMap
                val trackMaterialized = wrapWithGroup(composer, trackModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdates.set(setPolicy, composer, trackPolicy)
                NodeUpdates.set(setLocals, composer, trackLocals)
                ComposeHelpers.setCompositeKeyHash(trackKey, composer, setHash, composer)
                NodeUpdates.set(setModifier, composer, trackMaterialized)
                // fillMaxWidth with elapsed makes the gradient bar that share of the track's
                // width.
                val barModifier = Sizing.height(Sizing.fillMaxWidth(base, elapsed), 4f)
                val barStart = Palette.GRADIENT_START
                val barEnd = Palette.GRADIENT_END
                val barColors = PackedColor.listOf(PackedColor(barStart), PackedColor(barEnd))
                BoxPieces.box(SurfaceModifiers.background(barModifier, LinearGradientBrush(barColors, null, 0L, 9187343239835811840L), null, 6), composer, 0)
                composer.endNode()
                // A description for which isBlank is false adds a spacer and the text in white at
                // 70% alpha.
                if (!StringExtensions.isBlank(current.description)) {
                    composer.startReplaceGroup(1133224538)
                    Spacers.spacer(composer, Sizing.height(base, 8f))
                    MaterialTexts.text(current.description, null, PackedColor.withAlpha(0.7f, titleColor), TextSizes.sp(13), null, null, 0L, null, 0L, 2,
                        false, 4, 0, null, null, composer, 3456, 3120, 120818)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(1133421543)
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1133440453)
                val noInfo = I18n.tr("No programme information")
                dimColor = ScreenColors.DIM_TEXT
                MaterialTexts.text(noInfo, null, dimColor, TextSizes.sp(14), null, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058)
                composer.endReplaceGroup()
            }
            if (upcoming == null) {
                composer.startReplaceGroup(1133556454)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1133556455)
                Spacers.spacer(composer, Sizing.height(base, 10f))
                // The line reads the translated Next, then the start time and the title, each
                // separated by two spaces.
                MaterialTexts.text(ComposeHelpers.concat(I18n.tr("Next"), "  ", formatter.format(upcoming.startMs), "  ", upcoming.title), null,
                    dimColor, TextSizes.sp(14), null, null, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 3072, 3120,
                    120818)
                composer.endReplaceGroup()
            }
            // The weighted spacer takes up the leftover height, so the hint sits at the bottom of
            // the column.
            Spacers.spacer(composer, columnWeight(1f, true))
            MaterialTexts.text(I18n.tr("OK full screen   \u00b7   hold OK add to group"), null, PackedColor.withAlpha(0.6f, dimColor), TextSizes.sp(12),
                null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058)
            // Both branches close the replace group that was opened before the video box.
            composer.endReplaceGroup()
        } else {
            composer.endReplaceGroup()
        }
        composer.endNode()
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope != null) {
        scope.updateScope(ChannelPreviewRestart(viewModel, channel, modifier, changed, 8.toByte()))
    }
}

fun SeriesDetailsScreen(viewModel: DetailsViewModel, composer: Composer, changed: Int) {
    composer.startRestartGroup(-989919513)
    val dirty = if ((changed and 6) == 0) {
        (if (if ((changed and 8) == 0) composer.changed(viewModel) else composer.changedInstance(viewModel)) 4 else 2) or changed
    } else {
        changed
    }
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        // Without a series the screen returns early, closing the restart group and storing the
        // restart block of kind 0.
        val series = viewModel.series.value as Series?
        if (series == null) {
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope(DetailsScreenRestart(viewModel, changed, 0.toByte()))
                return
            }
            return
        }
        var imageUrl = series.cover
        val details = viewModel.seriesDetails.value as SeriesInfo?
        val context = composer.consume(AndroidLocals.CONTEXT) as Context
        val episodes = viewModel.episodes()
        val seriesId = series.id
        val progress = viewModel.progressSnapshot()
        // The resume entries are rebuilt when the series id, the progress snapshot or the details
        // change.
        val invalid = composer.changed(seriesId) or composer.changed(progress) or composer.changed(details)
        var stored = composer.rememberedValue()
        val empty: Any = Composer.Empty
        if (invalid || stored === empty) {
            // Resume entries keyed by their storage key.
            val entries = WatchHistory.entries(context)
            val expected = CollectionHelpers.mapCapacity(CollectionHelpers.sizeOrDefault(entries))
            // Initial capacity is CollectionHelpers.mapCapacity of the entry count, never below 16. A later entry with
            // the same storage key replaces an earlier one.
            val map = LinkedHashMap<Any?, Any?>(if (expected < 16) 16 else expected)
            stored = map
            for (entry in entries) {
                // Each entry is keyed by media.storageKey(), which the episode search below
                // matches against strings of the form episode:<id>.
                map.put((entry as ResumeEntry).media.storageKey(), entry)
            }
            composer.updateRememberedValue(stored)
        }
        val resumeEntries = stored as Map<Any?, Any?>
        // The episode list's state is remembered here and shared by the scroll effect and the
        // content.
        val listState: LazyListState = LazyListStates.remember(composer)
        val storedFocus = composer.rememberedValue()
        val focusRequester = (if (storedFocus === empty) ComposeHelpers.rememberFocusRequester(composer) else storedFocus) as FocusRequester
        // First episode with saved progress, or the first one.
        val episodeIterator = episodes.iterator()
        // startIndex counts episodes until the first with a resume entry; reaching the end sets
        // -1, which then becomes 0. Example: episodes 7, 8 and 9 with only episode:8 saved give 1.
        var startIndex = 0
        while (true) {
            if (!episodeIterator.hasNext()) {
                startIndex = -1
                break
            }
            if (resumeEntries.containsKey("episode:" + (episodeIterator.next() as Episode).id)) {
                break
            }
            startIndex++
        }
        if (startIndex < 0) {
            startIndex = 0
        }
        val season = viewModel.seasonState.selectedSeason()
        // The block is rebuilt when episodes, the list state or startIndex change, but
        // LaunchedEffect restarts only when its keys, details and the selected season, change; a
        // new block under unchanged keys isn't launched.
        val scrollChanged = composer.changedInstance(episodes) or composer.changed(listState) or composer.changed(startIndex)
        var scrollEffect = composer.rememberedValue()
        if (scrollChanged || scrollEffect === empty) {
            val block = EpisodeScrollEffect(episodes, listState, startIndex, focusRequester, null, 0.toByte())
            composer.updateRememberedValue(block)
            scrollEffect = block
        }
        TvEffects.launchedEffectPair(details, season, scrollEffect as suspend CoroutineScope.() -> Unit, composer)
        if (details != null) {
            val backdrop = details.backdrop
            // The cover stays unless details bring a backdrop for which StringExtensions.isBlank is false.
            if (!StringExtensions.isBlank(backdrop)) {
                imageUrl = backdrop
            }
        }
        DetailsBackdrop(
            imageUrl,
            ComposableLambdas.remember(
                -415123060,
                SeriesDetailsContent(series, details, viewModel, listState, episodes, resumeEntries, startIndex, focusRequester),
                composer,
            ),
            composer,
            48,
        )
    } else {
        composer.skipToGroupEnd()
    }
    val scope = composer.endRestartGroup()
    if (scope == null) {
        return
    }
    scope.updateScope(DetailsScreenRestart(viewModel, changed, 1.toByte()))
}

// ---- The screens' lambdas, effects and holders -----------------------------------------------
// Restart blocks call their screen again with `changed or 1`. Suspend effects are the blocks of
// LaunchedEffect. Content lambdas run the composables of TvScreenBodies.kt with the composer the
// screens pass, through runComposable.

/** Runs the composable [body] with [composer], for the explicit-composer code of this file. */
@Suppress("UNCHECKED_CAST")
private fun runComposable(composer: Composer, body: @androidx.compose.runtime.Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer, 0)
}

/** Requests the focus for [requester]; a requester whose item is not laid out (yet) is left alone. */
private fun requestFocusIfAttached(requester: androidx.compose.ui.focus.FocusRequester) {
    // requestFocus throws IllegalStateException when the requester isn't attached to a focus
    // target; that case is logged at debug level and the focus stays where it was.
    try {
        requester.requestFocus()
    } catch (e: IllegalStateException) {
        Log.d("TvUiUtils", "focus target not attached", e)
    }
}

/** Effects (LaunchedEffect), for the explicit-composer screens. */
object TvEffects {
    /**
     * Composable lambdas wrapping LaunchedEffect, so the explicit-composer code can call them by
     * passing a composer along.
     */
    private val effect = @androidx.compose.runtime.Composable { key: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit ->
        androidx.compose.runtime.LaunchedEffect(key, block)
    }
    private val effect2 = @androidx.compose.runtime.Composable { key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit ->
        androidx.compose.runtime.LaunchedEffect(key1, key2, block)
    }

    /** LaunchedEffect(key, block): runs [block] again whenever [key] changes. */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffect(block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Composer, key: Any?) {
        callBlock(effect, key, block, composer, 0)
    }

    /** LaunchedEffect(key1, key2, block). */
    @Suppress("UNCHECKED_CAST")
    fun launchedEffectPair(key1: Any?, key2: Any?, block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit, composer: Composer) {
        (effect2 as androidx.compose.runtime.internal.ComposableLambda).invoke(key1, key2, block, composer, 0)
    }

    /** The parental PIN dialog: [onPinEntered] gets the PIN and answers whether it opened. */
    fun p(onDismiss: () -> Unit, onPinEntered: Function1<Any?, Any?>, composer: Composer, changed: Int) {
        ComposeUiUtils.renderParentalPinDialog(onDismiss, onPinEntered, composer, changed)
    }

    /** The add-to-list dialog for [channel]: Favourites, the custom lists and a new list. */
    fun j(viewModel: LiveTvViewModel, channel: Channel, onDismiss: () -> Unit, composer: Composer, changed: Int) {
        ComposeUiUtils.renderAddToListDialog(viewModel, channel, onDismiss, composer, changed)
    }

    /** The rectangle shape. */
    val r: androidx.compose.ui.graphics.Shape get() = androidx.compose.ui.graphics.RectangleShape
}

/** DetailsBackdrop's restart block. */
class DetailsBackdropRestart(private val imageUrl: String, private val content: androidx.compose.runtime.internal.ComposableLambda, private val changed: Int) :
    (Composer, Int) -> Unit {
    /**
     * force is not read; the bit 0 that changed or 1 sets reaches shouldExecute as its second
     * argument.
     */
    override fun invoke(composer: Composer, force: Int) = DetailsBackdrop(imageUrl, content, composer, changed or 1)
}

/** CastRow's restart block (kind 0 after its early return for names only, 1 after the row). */
class CastRowRestart(
    private val people: List<*>,
    private val castNames: String,
    private val compact: Boolean,
    private val changed: Int,
    private val defaults: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    /**
     * CastRow gets compact as it stood after default handling, while defaults still carries bit 4,
     * so the default is applied again anyway.
     */
    override fun invoke(composer: Composer, force: Int) = CastRow(people, castNames, compact, composer, changed or 1, defaults)
}

/** LiveTvScreen's restart block (kind 2). */
class LiveTvScreenRestart(private val viewModel: LiveTvViewModel, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = LiveTvScreen(viewModel, composer, changed or 1)
}

/** The details screens' restart block: kinds 0 and 1 recompose SeriesDetailsScreen, 2 and 3 MovieDetailsScreen. */
class DetailsScreenRestart(private val viewModel: DetailsViewModel, private val changed: Int, private val kind: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind < 2) SeriesDetailsScreen(viewModel, composer, changed or 1) else MovieDetailsScreen(viewModel, composer, changed or 1)
    }
}

/** PosterImage's restart block. */
class PosterImageRestart(private val imageUrl: String, private val width: Float, private val changed: Int, private val defaults: Int) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = PosterImage(imageUrl, width, composer, changed or 1, defaults)
}

/** ChannelPreview's restart block (kind 8). */
class ChannelPreviewRestart(
    private val viewModel: LiveTvViewModel,
    private val channel: Channel?,
    private val modifier: androidx.compose.ui.Modifier,
    private val changed: Int,
    private val kind: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) = ChannelPreview(viewModel, channel, modifier, composer, changed or 1)
}

/**
 * LiveTvScreen's first effect (kind 5): once the lists are laid out, the focus goes to the
 * channel list when the category has channels, else to the categories. [completion] is unused.
 */
class InitialFocusEffect(
    private val viewModel: LiveTvViewModel,
    private val channelFocus: androidx.compose.ui.focus.FocusRequester,
    private val categoryFocus: androidx.compose.ui.focus.FocusRequester,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // withFrameNanos suspends until the next frame, giving the lazy lists a layout pass before
        // the focus is requested.
        androidx.compose.runtime.withFrameNanos { }
        requestFocusIfAttached(if (viewModel.currentChannels().isNotEmpty()) channelFocus else categoryFocus)
    }
}

/**
 * Runs whenever the focused channel changes (kind 13): once the focus rests on it, its EPG is
 * requested (for the preview's now/next) and the view model's selected position follows it.
 */
class FocusedChannelEffect(
    private val viewModel: LiveTvViewModel,
    private val focusedChannel: androidx.compose.runtime.State<*>,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A null focused channel ends the effect at once, with no EPG request.
        val channel = focusedChannel.value as Channel? ?: return
        // Moving through the list quickly cancels this before the request.
        kotlinx.coroutines.delay(250)
        viewModel.requestEpg(channel)
        // The position is found by id in the current list; a channel no longer listed gives -1 and
        // leaves the selected position alone.
        val index = viewModel.currentChannels().indexOfFirst { it.id == channel.id }
        if (index >= 0) viewModel.setSelectedPosition(index)
    }
}

/** onCategorySelected's focus job (kind 4): loads category [id] once the focus has rested on it. */
class CategoryLoadJob(
    private val viewModel: LiveTvViewModel,
    private val id: String,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // The focus must rest 350 ms on a category before it is selected; onCategorySelected
        // cancels this job when the focus moves on first.
        kotlinx.coroutines.delay(350)
        viewModel.selectCategory(id)
    }
}

/**
 * SeriesDetailsScreen's effect (kind 0): scrolls the episode list to [startIndex] (the first
 * episode with saved progress) and puts the focus on it.
 */
class EpisodeScrollEffect(
    private val episodes: List<*>,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val startIndex: Int,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
    completion: kotlin.coroutines.Continuation<*>?,
    private val kind: Byte,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        if (episodes.isEmpty()) return
        // coerceIn keeps the index inside the list: startIndex 5 with 3 episodes scrolls to index
        // 2.
        listState.scrollToItem(startIndex.coerceIn(0, episodes.size - 1))
        androidx.compose.runtime.withFrameNanos { }
        requestFocusIfAttached(focusRequester)
    }
}

/** The refresh button's reference to `refreshChannels` (kind 5), a bound function reference. */
class RefreshReference(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, private val kind: Byte) :
    kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {
    /**
     * boundReceiver is the view model passed as receiver, and Unit is returned as the reference's
     * result.
     */
    override fun invoke(): Any? {
        (boundReceiver as LiveTvViewModel).refreshChannels()
        return Unit
    }
}

/** Clears a dialog's state (kind 9: the pending category, 10: the channel to add to a list), closing the dialog. */
class ClearDialogState(private val state: androidx.compose.runtime.MutableState<*>, private val kind: Byte) : () -> Unit {
    /**
     * Setting the state to null ends the condition LiveTvScreen checks, so on its next composition
     * no dialog is drawn.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as androidx.compose.runtime.MutableState<Any?>).value = null
    }
}

/**
 * The preview's video view on the view model's player: kind 1 is the factory (a SurfaceView the
 * player draws into), kind 0 the update (attaches the player again if it changed). The view's
 * tag holds the player it shows, for PreviewVideoRelease to detach.
 */
class PreviewVideoView(private val viewModel: LiveTvViewModel, private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        if (kind.toInt() == 1) {
            // The factory receives a Context and attaches the player to the new view at once.
            return android.view.SurfaceView(argument as Context).also { attach(it) }
        }
        attach(argument as android.view.SurfaceView)
        return Unit
    }

    private fun attach(view: android.view.SurfaceView) {
        val player = viewModel.player
        // The tag is compared by identity: a view already showing this player is left alone,
        // otherwise the old player is detached before the new one is set. Example: after the view
        // model swaps players, an update moves the surface from the old player to the new one.
        if (view.tag !== player) {
            (view.tag as? androidx.media3.common.Player)?.clearVideoSurfaceView(view)
            player.setVideoSurfaceView(view)
            view.tag = player
        }
    }
}

/** The preview's onRelease (kind 5): detaches the player from the video view leaving the screen. */
class PreviewVideoRelease(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        val view = argument as android.view.SurfaceView
        (view.tag as? androidx.media3.common.Player)?.clearVideoSurfaceView(view)
        // With the tag cleared, a later update treats the view as showing no player.
        view.tag = null
        return Unit
    }
}

/** The refresh button's label (kind 1). */
class RefreshLabel(private val viewModel: LiveTvViewModel, private val kind: Byte) : (androidx.compose.foundation.layout.RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.layout.RowScope, composer: Composer, changed: Int) {
        // refreshLabel reads isRefreshing.value during composition, so the label recomposes when
        // refreshing starts or stops.
        runComposable(composer) { refreshLabel(viewModel.isRefreshing.value) }
    }
}

/**
 * The category sidebar's items (kind 0): every category of the view model, the selected one
 * highlighted and holding [categoryFocus], locked ones marked; focus and click go to
 * onCategorySelected.
 */
class CategoryItems(
    private val viewModel: LiveTvViewModel,
    private val categoryFocus: androidx.compose.ui.focus.FocusRequester,
    private val pendingCategory: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Byte,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val categories = viewModel.currentCategories()
        val selectedId = viewModel.currentCategory()
        // A selected id not in the list gives -1, which coerceAtLeast turns into 0, so the first
        // row holds categoryFocus.
        val focusIndex = categories.indexOfFirst { it.id == selectedId }.coerceAtLeast(0)
        scope.items(categories.size) { index ->
            val category = categories[index]
            // Focus passes fromFocus true and a click passes false, which chooses between the
            // delayed load and the direct select in onCategorySelected.
            categoryItem(
                category.name,
                category.id == selectedId,
                viewModel.isCategoryLocked(category) && !viewModel.isUnlocked(),
                if (index == focusIndex) categoryFocus else null,
                { onCategorySelected(viewModel, pendingCategory, category, true) },
                { onCategorySelected(viewModel, pendingCategory, category, false) },
            )
        }
    }
}

/** A cast row's items: one badge of [itemWidth] dp per person. */
class CastItems(private val people: List<*>, private val compact: Boolean, private val itemWidth: Float) :
    (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        // Each person is shown through its toString(), itemWidth wide.
        scope.items(people.size) { index -> castPerson(people[index].toString(), itemWidth) }
    }
}

/** The movie details over the backdrop: poster, info, cast and the Play/Resume and My List buttons. */
class MovieDetailsContent(
    private val movie: VodStream,
    private val details: VodInfo?,
    private val viewModel: DetailsViewModel,
    private val resumePosition: Long,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
) : (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope, composer: Composer, changed: Int) {
        // browse is read once per invocation and captured by the callbacks below.
        val browse = viewModel.browse
        runComposable(composer) {
            // The poster is fixed at 220 wide, and the cast row gets an empty people list, so
            // CastRow takes its names-only branch with the details' cast text.
            movieDetailsBody(
                movie, details, viewModel, resumePosition, focusRequester,
                onPlay = { fromStart -> viewModel.playMovie(movie, fromStart) },
                onToggleMyList = { browse.toggleMyList("movie:" + movie.id) },
                myListLabel = {
                    // Drawn again when My List changes: the label reads the saved keys.
                    androidx.compose.runtime.key(browse.myListVersion.intValue) {
                        (ComposeLambda(browse, movie, 4.toByte()) as (Any?, Composer, Int) -> Any?)(this, androidx.compose.runtime.currentComposer, 0)
                    }
                },
                poster = { PosterImage(movie.cover, 220f, androidx.compose.runtime.currentComposer, 0, 0) },
                cast = { CastRow(emptyList<Any>(), details?.cast ?: "", false, androidx.compose.runtime.currentComposer, 0, 0) },
            )
        }
    }
}

/** The series details over the backdrop: info, My List, the season row and the selected season's episodes. */
class SeriesDetailsContent(
    private val series: Series,
    private val details: SeriesInfo?,
    private val viewModel: DetailsViewModel,
    private val listState: androidx.compose.foundation.lazy.LazyListState,
    private val episodes: List<*>,
    private val resumeEntries: Map<Any?, Any?>,
    private val startIndex: Int,
    private val focusRequester: androidx.compose.ui.focus.FocusRequester,
) : (androidx.compose.foundation.layout.BoxScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.layout.BoxScope, composer: Composer, changed: Int) {
        val browse = viewModel.browse
        // seasonRow pairs details with a listener that passes the picked season, cast to Int, to
        // seasonState.select.
        val seasonRow = DispatchLambda(details, ItemClickListener { season -> viewModel.seasonState.select(season as Int) }, 11.toByte())
        runComposable(composer) {
            // onPlayEpisode hands the whole episode list and the chosen index to playEpisodes, and
            // My List entries use keys of the form series:<id>.
            seriesDetailsBody(
                series, details, viewModel, listState, episodes as List<Episode>, resumeEntries, startIndex, focusRequester,
                onPlayEpisode = { index -> viewModel.playEpisodes(episodes, index) },
                onToggleMyList = { browse.toggleMyList("series:" + series.id) },
                myListLabel = {
                    androidx.compose.runtime.key(browse.myListVersion.intValue) {
                        (ComposeLambda(browse, series, 5.toByte()) as (Any?, Composer, Int) -> Any?)(this, androidx.compose.runtime.currentComposer, 0)
                    }
                },
                seasons = {
                    androidx.compose.foundation.lazy.LazyRow(
                        horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(10f)),
                        content = seasonRow as (androidx.compose.foundation.lazy.LazyListScope) -> Unit,
                    )
                },
            )
        }
    }
}

/**
 * The channel list's rows (kind 6): one LazyItemsContent row per channel of the selected
 * category. The first row holds [channelFocus]; a row taking the focus moves [focusedChannel] to
 * its channel (the preview follows it); OK plays it; holding OK sets [groupDialogChannel] (the
 * add-to-list dialog).
 */
class ChannelItems(
    private val viewModel: LiveTvViewModel,
    private val channelFocus: androidx.compose.ui.focus.FocusRequester,
    private val focusedChannel: androidx.compose.runtime.State<*>,
    private val groupDialogChannel: androidx.compose.runtime.MutableState<Any?>,
    private val kind: Byte,
) : (androidx.compose.foundation.lazy.LazyListScope) -> Unit {
    /** The time the rows show the programme on for; a focused row moves it on once it lags by 30 s. */
    private val clock = ChannelRowClock(System.currentTimeMillis())

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: androidx.compose.foundation.lazy.LazyListScope) {
        val channels = viewModel.currentChannels()
        // The row renderer is built on every invocation, but clock is a field, so it lasts as long
        // as this ChannelItems instance, which LiveTvScreen keeps remembered until the view model
        // changes.
        val row = LazyItemsContent(
            channels, viewModel, FirstRowFocus(channelFocus), 30_000L, clock,
            focusedChannel as androidx.compose.runtime.MutableState<Any?>,
        ) as (Any?, Any?, Composer, Int) -> Any?
        scope.items(channels.size) { index ->
            holdOkBox({ groupDialogChannel.value = channels[index] }) {
                // holdOkBox wraps each row, and its hold callback opens the add-to-list dialog for
                // that row's channel by setting groupDialogChannel.
                row(this@items, index, androidx.compose.runtime.currentComposer, 0)
            }
        }
    }
}
