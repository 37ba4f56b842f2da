package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.window.layout.WindowMetrics
import javax.net.ssl.SSLSocket
import kotlin.coroutines.Continuation
import okhttp3.internal.platform.android.SocketAdapter

// The interfaces CableApi implements (the library ones it copies are internal or name their
// members otherwise), and the small pieces its bodies call.

/** Picks the socket adapter for TLS sockets of the Play-services Conscrypt provider. */
interface SocketAdapterFactory {
    fun isGmsConscrypt(sslSocket: SSLSocket): Boolean
    fun createSocketAdapter(sslSocket: SSLSocket): SocketAdapter
}

interface DensityProvider {
    fun density(context: Context): Float
}

interface WindowBoundsCalculator {
    fun getWindowBounds(context: Context, densityProvider: DensityProvider): WindowMetrics
}

/** The bounds of an Activity's window. */
interface BoundsHelper {
    fun currentWindowBounds(activity: Activity): Rect
}

class BoundsHelperApi30 private constructor() : BoundsHelper {
    override fun currentWindowBounds(activity: Activity): Rect = activity.windowManager.currentWindowMetrics.bounds

    companion object {
        val INSTANCE = BoundsHelperApi30()
    }
}

/** Before API 30: the size of the display area the window is given. */
enum class LegacyBoundsHelpers : BoundsHelper {
    API_29, API_28, API_24, API_16;

    @Suppress("DEPRECATION")
    override fun currentWindowBounds(activity: Activity): Rect =
        Rect().also { activity.windowManager.defaultDisplay.getRectSize(it) }
}

/** A nested scroll connection's callbacks: offsets and velocities packed in Longs; the flings suspend. */
interface ScrollConnection {
    fun onPreFling(available: Long, continuation: Continuation<*>): Any
    fun onPostFling(consumed: Long, available: Long, continuation: Continuation<*>): Any
    fun onPostScroll(source: Int, consumed: Long, available: Long): Long
    fun onPreScroll(source: Int, available: Long): Long
}

interface LocaleProvider {
    val locales: LocaleList
}

interface ArrangementSpec {
    fun computeOffsets(
        density: Density,
        totalSize: Int,
        sizes: IntArray,
        layoutDirection: LayoutDirection,
        outPositions: IntArray,
    )
}

interface DurationScale {
    fun getVolume(): Float
}

/**
 * The error helpers (in the companion, static for Java), and, as an instance, the alignment
 * function of a spaced arrangement (kind 2: Alignment.Start, so a spaced group starts at the start of
 * the room left over).
 */
class ErrorLogger(private val kind: Byte) : (Int, androidx.compose.ui.unit.LayoutDirection) -> Int {
    override fun invoke(remaining: Int, layoutDirection: androidx.compose.ui.unit.LayoutDirection): Int =
        androidx.compose.ui.Alignment.Start.align(0, remaining, layoutDirection)

    companion object {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)

    /** Throws IllegalStateException with [message]. */
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    /** Throws IllegalArgumentException with [message] (the QR code copy's checks). */
    @JvmStatic
    fun raise(message: String): Nothing = throw IllegalArgumentException(message)
    }
}

/** Other shared instances merged beside CableApi's; each holds only its kind. */
data class KindHolder(val kind: Int)

class WindowInfoHolder

object Modifiers {
    // The poster card's size modifiers.

    /** Modifier.fillMaxSize(). */
    @JvmField
    val FILL_MAX_SIZE = FillModifier(1f)

    /** Modifier.fillMaxWidth(fraction). */
    @JvmStatic
    fun fillMaxWidth(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)

    /** Modifier.height in dp. */
    @JvmStatic
    fun height(modifier: Modifier, dp: Float): Modifier = modifier.height(dp.dp)

    /** A read-only list of [items] in order. */
    @JvmStatic
    fun listOf(items: Array<out Any?>): List<Any?> = items.toList()
}

/** Draws the drawable over the whole draw area. */
class DrawableDrawer(private val drawable: Drawable, private val kind: Int) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        scope.drawIntoCanvas { canvas ->
            drawable.setBounds(0, 0, scope.size.width.toInt(), scope.size.height.toInt())
            drawable.draw(canvas.nativeCanvas)
        }
    }
}

/** Recomposes drawDrawable with the same drawable and flags. */
class RestartLambda(
    private val kind: Int,
    private val changed: Int,
    private val owner: CableApi,
    private val drawable: Drawable,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        owner.drawDrawable(drawable, composer, changed or 1)
    }
}
