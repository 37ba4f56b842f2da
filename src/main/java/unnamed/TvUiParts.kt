@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.materialize
import java.lang.reflect.Method

// TvUiUtils.kt: small classes and static holders its library copies use, each handing on to the
// real library or doing what the copy expects.

// ---- The types of the static fields at the top of TvUiUtils.kt

/** A library singleton whose class is not known; only its kind (0 or 1) is. */
class KindMarker(val kind: Byte)

/** A library placeholder, holder or key object whose class is not known. */
class PlaceholderMarker

/**
 * A marker value, as kotlinx.coroutines' Symbol: it prints as `<symbol>`, and [unbox] turns the
 * marker back into null. [kind] is its kind.
 */
class SymbolMarker(@JvmField val symbol: String, val kind: Byte) {
    override fun toString(): String = "<$symbol>"

    @Suppress("UNCHECKED_CAST")
    fun <T> unbox(value: Any?): T = if (value === this) null as T else value as T
}

// ---- Modifier elements

/**
 * The animated-brush element: its library class is not known (no 1.10.5 element has these four
 * parts). It keeps its parts, compares by them, and adds nothing to layout or drawing itself.
 */
data class AnimatedBrushElement(val brush: androidx.compose.ui.graphics.Brush, val focusAnimation: Any, val focusedArea: Any, val scope: Any) :
    androidx.compose.ui.Modifier.Element

/** A focus target (the no-argument element of withNodeElement). */
fun focusTargetElement(): Modifier = Modifier.focusTarget()

/**
 * The scroll element: scrolls the content with [state], vertically or horizontally, reversed
 * when [reverse], flinging with [flingBehavior] (the default when null).
 */
fun scrollElement(state: androidx.compose.foundation.ScrollState, flingBehavior: androidx.compose.foundation.gestures.FlingBehavior?, reverse: Boolean, vertical: Boolean): Modifier =
    if (vertical) Modifier.verticalScroll(state, true, flingBehavior, reverse)
    else Modifier.horizontalScroll(state, true, flingBehavior, reverse)

// ---- emoji2 and core

/** Where AndroidComposeView keeps the reflected members it uses (SystemProperties, getBoolean, getAccessibilityViewId). */
object ReflectionCache {
    @JvmField var systemPropertiesClass: Class<*>? = null
    @JvmField var getBooleanMethod: Method? = null
    @JvmField var accessibilityViewIdMethod: Method? = null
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

/** Channel.Factory's capacities. */
object ChannelCapacity {
    /** The default buffer size of a BUFFERED channel. */
    val DEFAULT: Int
        get() = TvLibraryBridge.channelDefaultCapacity()
}

// ---- okio

/** okio's buffer functions. */
object BufferSearch {
    /**
     * Where the first [byteCount] bytes of [bytes] start in [buffer], searching from [fromIndex]
     * to [toIndex]; -1 when they are not there.
     */
    fun indexOf(buffer: okio.Buffer, bytes: okio.ByteString, fromIndex: Long, toIndex: Long, byteCount: Int): Long =
        buffer.indexOf(if (byteCount == bytes.size) bytes else bytes.substring(0, byteCount), fromIndex, toIndex)
}

// ---- The two-argument lambda group

/**
 * The two-argument lambdas of one group, picked by kind. Kinds 16, 17 and 18 are the composable
 * bodies of the three composable singletons at the top of TvUiUtils.kt (`composableLambdaInstance(key, false, TvLambdaGroup(k))`);
 * only their keys are known, not what they drew, so each is a composable with no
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

// ---- The fling helper at the end of TvUiUtils.kt's library copies (performFling)

/** The velocity packed in [packed] (x in the upper 32 bits, y in the lower), as Velocity packs it. */
fun velocityOf(packed: Long): androidx.compose.ui.unit.Velocity =
    androidx.compose.ui.unit.Velocity(Float.fromBits((packed ushr 32).toInt()), Float.fromBits(packed.toInt()))

/**
 * What the fling helper drives (the library's scrolling logic, whose class is internal): [scroll]
 * runs a block of scrolling under a priority, [fling] flings inside it with a packed velocity and
 * returns the velocity left, and [reverseIfNeeded] turns a packed velocity to the target's
 * direction (reversed for a reversed layout).
 */
interface FlingTarget {
    suspend fun scroll(priority: androidx.compose.foundation.MutatePriority, block: suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit)

    suspend fun fling(scope: androidx.compose.foundation.gestures.ScrollScope, available: Long): Long

    fun reverseIfNeeded(velocity: Long): Long
}

/** The fling block: flings [target] with [available] in the scroll scope and keeps the velocity left in [left]. */
@Suppress("UNUSED_PARAMETER")
fun flingBlock(target: FlingTarget, available: Long, left: kotlin.jvm.internal.Ref.LongRef, completion: Any?): suspend androidx.compose.foundation.gestures.ScrollScope.() -> Unit =
    { left.element = target.fling(this, available) }

/** The library's own materializing of [modifier]'s composed elements (Composer.materialize). */
fun materializeWithLibrary(composer: Composer, modifier: Modifier): Modifier = composer.materialize(modifier)
