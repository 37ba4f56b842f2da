@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.materialize
import androidx.core.provider.FontRequest
import androidx.core.util.Preconditions
import java.lang.reflect.Method

// TvUiUtils.kt: small classes and static holders for the names its library copies use (the
// renamed library pieces), each handing on to the real library or doing what the copy expects.

// ---- The static fields at the top of TvUiUtils.kt (left over from merged library <clinit> code)

/** A library singleton whose class was merged away (kind 0 of its merged class); only its kind is known. */
class t1(val kind: Byte)

/** A library placeholder object whose class was merged away. */
class ut

/** A library holder object created after the hand pointer icon; its class was merged away. */
class un2

/** A library singleton whose class was merged away (kind 1 of its merged class); only its kind is known. */
class kc0(val kind: Byte)

/** A library key object whose class was merged away. */
class vn2

/**
 * A marker value, as kotlinx.coroutines' Symbol: it prints as `<symbol>`, and [unbox] turns the
 * marker back into null. [kind] is its kind in the merged class it came from.
 */
class sd0(@JvmField val symbol: String, val kind: Byte) {
    override fun toString(): String = "<$symbol>"

    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}

// ---- Modifier elements

/** The brush of the animated-brush element. */
typealias bc1 = androidx.compose.ui.graphics.Brush
/** The focus animation of the animated-brush element (its type is not known). */
typealias a53 = Any
/** The focused area of the animated-brush element (its type is not known). */
typealias b53 = Any
/** The scope of the animated-brush element (its type is not known). */
typealias q20 = Any

/**
 * The animated-brush element: its library class is not known (no 1.10.5 element has these four
 * parts). It keeps its parts, compares by them, and adds nothing to layout or drawing itself.
 */
data class h43(val brush: bc1, val focusAnimation: a53, val focusedArea: b53, val scope: q20) :
    androidx.compose.ui.Modifier.Element

/** A focus target (the no-argument element of withNodeElement). */
fun i71(): Modifier = Modifier.focusTarget()

/**
 * The scroll element: scrolls the content with [state], vertically or horizontally, reversed
 * when [reverse], flinging with [flingBehavior] (the default when null).
 */
fun tn2(state: x43, flingBehavior: h02?, reverse: Boolean, vertical: Boolean): Modifier =
    if (vertical) Modifier.verticalScroll(state, true, flingBehavior, reverse)
    else Modifier.horizontalScroll(state, true, flingBehavior, reverse)

// ---- emoji2 and core

/** What the emoji font's metadata loader is made from: the context and the font request. */
class er0(val context: Context, val request: FontRequest)

/** androidx.core's Preconditions. */
object r11 {
    /** Fails with [message] when [value] is null (checkNotNull). */
    fun <T : Any> i(value: T?, message: Any): T = Preconditions.checkNotNull(value, message)
}

/** Where AndroidComposeView keeps the reflected members it uses (SystemProperties, getBoolean, getAccessibilityViewId). */
object d6 {
    @JvmField var V0: Class<*>? = null
    @JvmField var W0: Method? = null
    @JvmField var b1: Method? = null
}

/** HandlerCompat's API 28 way. */
object xc0 {
    /** A handler whose messages are asynchronous (not held back by sync barriers). */
    fun a(looper: Looper): Handler = Handler.createAsync(looper)
}

// ---- Throw helpers

/** Failed checks. */
object Fail {
    /** Fails an argument check with [message]. */
    @JvmStatic
    fun argument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Fails a state check with [message]. */
    @JvmStatic
    fun state(message: String): Nothing = throw IllegalStateException(message)

    /** Fails an index check with [message]. */
    @JvmStatic
    fun index(message: String): Nothing = throw IndexOutOfBoundsException(message)
}

// ---- Collections

/** kotlin's collection functions. */
object CollectionHelpers {
    /** The floats of [values], in order (toFloatArray). */
    fun toFloatArray(values: Collection<Float>): FloatArray = values.toFloatArray()

    /** The element at [index], or null when there is none (getOrNull, its arguments the other way round). */
    fun <T> getOrNull(index: Int, list: List<T>): T? = list.getOrNull(index)

    /** The size of a collection, or 10 for another iterable (the capacity guess of associateBy). */
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10

    /** The initial capacity of a hash map for [expectedSize] entries (kotlin's mapCapacity). */
    fun mapCapacity(expectedSize: Int): Int = when {
        expectedSize < 0 -> expectedSize
        expectedSize < 3 -> expectedSize + 1
        expectedSize < (1 shl 30) -> (expectedSize.toFloat() / 0.75f + 1.0f).toInt()
        else -> Int.MAX_VALUE
    }
}

// ---- Channels

/** Channel.Factory. */
object kt {
    /** The default buffer size of a BUFFERED channel. */
    val b: Int
        get() = TvLibraryBridge.channelDefaultCapacity()
}

// ---- Text ranges, packed as TextRange packs them: start in the upper 32 bits, end in the lower

object m63 {
    /** The start as written. */
    private fun start(range: Long): Int = (range shr 32).toInt()

    /** The end as written. */
    private fun end(range: Long): Int = (range and 0xFFFFFFFFL).toInt()

    /** The smaller of start and end (TextRange.min). */
    fun f(range: Long): Int = minOf(start(range), end(range))

    /** The larger of start and end (TextRange.max). */
    fun e(range: Long): Int = maxOf(start(range), end(range))

    /** The number of characters covered (TextRange.length). */
    fun d(range: Long): Int = e(range) - f(range)
}

// ---- okio

/** okio's buffer functions. */
object b {
    /**
     * Where the first [byteCount] bytes of [bytes] start in [buffer], searching from [fromIndex]
     * to [toIndex]; -1 when they are not there.
     */
    fun a(buffer: okio.Buffer, bytes: up, fromIndex: Long, toIndex: Long, byteCount: Int): Long =
        buffer.indexOf(if (byteCount == bytes.size) bytes else bytes.substring(0, byteCount), fromIndex, toIndex)
}

// ---- The two-argument lambda group

/**
 * The two-argument lambdas of one group, picked by kind. Kinds 16, 17 and 18 are the composable
 * bodies of the three composable singletons at the top of TvUiUtils.kt (`composableLambdaInstance(key, false, TvLambdaGroup(k))`);
 * the merged class kept only their keys, not what they drew, so each is a composable with no
 * content of its own that skips when nothing changed. Kind 25 is CoroutineContext.plus's fold
 * step: the context so far with the element added (replacing one of the same key, interceptor last).
 */
class TvLambdaGroup(val kind: Byte) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? = when (kind.toInt()) {
        16, 17, 18 -> {
            val composer = first as Composer
            val changed = second as Int
            if (!composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                composer.skipToGroupEnd()
            }
            Unit
        }
        25 -> (first as kotlin.coroutines.CoroutineContext) + (second as kotlin.coroutines.CoroutineContext.Element)
        else -> throw IllegalStateException("TvLambdaGroup has no kind $kind")
    }
}

// ---- The fling helper at the end of TvUiUtils.kt's library copies (awaitDelay)

/** The priority a scroll runs under. */
typealias kt1 = androidx.compose.foundation.MutatePriority

/** A velocity (packed as two floats, x in the upper 32 bits); `jx1(packed)` boxes one. */
typealias jx1 = androidx.compose.ui.unit.Velocity


/** A mutable packed value, [n] (a Ref.LongRef). */
class af2 {
    @JvmField var n: Long = 0L
}

/**
 * What the fling helper drives (the library's scrolling logic, whose class is internal): [g] runs
 * a block of scrolling under a priority, [fling] flings inside it with a packed velocity and
 * returns the velocity left, and [i] turns a packed velocity to the target's direction (reversed
 * for a reversed layout).
 */
interface io2 {
    suspend fun g(priority: kt1, block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit)

    suspend fun fling(scope: androidx.compose.foundation.gestures.ScrollScope, available: Long): Long

    fun i(velocity: Long): Long
}

/** The fling block: flings [target] with [available] in the scroll scope and keeps the velocity left in [left]. */
@Suppress("UNUSED_PARAMETER")
fun k52(target: io2, available: Long, left: af2, completion: Any?): suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit =
    { left.n = target.fling(this, available) }

/** The library's own materializing of [modifier]'s composed elements (Composer.materialize). */
fun materializeWithLibrary(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
