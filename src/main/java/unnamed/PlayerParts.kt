package unnamed

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.datasource.HttpDataSource
import androidx.media3.datasource.okhttp.OkHttpDataSource
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.LoadControl
import androidx.media3.exoplayer.RenderersFactory
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.upstream.DefaultAllocator
import androidx.media3.extractor.DefaultExtractorsFactory
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.text.SubtitleParser
import com.google.common.base.Supplier
import java.util.concurrent.CopyOnWriteArrayList
import okhttp3.Call

// The pieces CableApi.createPlayer builds its ExoPlayer from, on media3's public API.

/** The OkHttp data source factory, with the user agent and request headers as properties. */
class HttpSourceFactory(
    callFactory: Call.Factory,
    private val factory: OkHttpDataSource.Factory = OkHttpDataSource.Factory(callFactory),
) : HttpDataSource.Factory by factory {
    var userAgent: String? = null
        set(value) {
            field = value
            factory.setUserAgent(value)
        }
    var requestProperties: Map<String, String> = emptyMap()
        set(value) {
            field = value
            factory.setDefaultRequestProperties(value)
        }
}

object RequestDefaults {
    /** Request headers sent with every stream request: none beyond the user agent. */
    val DEFAULT: Map<String, String> = emptyMap()
}

/** media3's DefaultExtractorsFactory with its TS flags as a property. */
class ExtractorsFactory : androidx.media3.extractor.ExtractorsFactory {
    private val factory = DefaultExtractorsFactory()
    var tsFlags: Int = 0
        set(value) {
            field = value
            factory.setTsExtractorFlags(value)
        }

    override fun createExtractors(): Array<Extractor> = factory.createExtractors()
    override fun createExtractors(uri: Uri, responseHeaders: Map<String, List<String>>): Array<Extractor> =
        factory.createExtractors(uri, responseHeaders)
    override fun setSubtitleParserFactory(subtitleParserFactory: SubtitleParser.Factory) =
        apply { factory.setSubtitleParserFactory(subtitleParserFactory) }
    override fun experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled: Boolean) =
        apply { factory.experimentalSetTextTrackTranscodingEnabled(textTrackTranscodingEnabled) }
    override fun experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies: Int) =
        apply { factory.experimentalSetCodecsToParseWithinGopSampleDependencies(codecsToParseWithinGopSampleDependencies) }
}

/** DefaultAllocator as DefaultLoadControl makes it: trimmed on reset, 64 KiB allocations. */
fun BufferAllocator(initialAllocationCount: Int): DefaultAllocator =
    DefaultAllocator(true, C.DEFAULT_BUFFER_SEGMENT_SIZE, initialAllocationCount)

/**
 * DefaultLoadControl with each buffer duration given for streaming and for local playback. The
 * values the code leaves out are DefaultLoadControl.Builder's: no byte target, time not over size
 * when streaming, no back buffer.
 */
class BufferingLoadControl(
    allocator: DefaultAllocator,
    minBufferMs: Int, minBufferForLocalPlaybackMs: Int,
    maxBufferMs: Int, maxBufferForLocalPlaybackMs: Int,
    bufferForPlaybackMs: Int, bufferForPlaybackForLocalPlaybackMs: Int,
    bufferForPlaybackAfterRebufferMs: Int, bufferForPlaybackAfterRebufferForLocalPlaybackMs: Int,
    prioritizeTimeOverSizeThresholdsForLocalPlayback: Boolean,
    playerTargetBufferBytes: Map<String, Int>,
) : DefaultLoadControl(
    allocator, minBufferMs, minBufferForLocalPlaybackMs, maxBufferMs, maxBufferForLocalPlaybackMs,
    bufferForPlaybackMs, bufferForPlaybackForLocalPlaybackMs,
    bufferForPlaybackAfterRebufferMs, bufferForPlaybackAfterRebufferForLocalPlaybackMs,
    C.LENGTH_UNSET, false, prioritizeTimeOverSizeThresholdsForLocalPlayback, 0, false, playerTargetBufferBytes,
) {
    companion object {
        fun assertGreaterOrEqual(value1: Int, value2: Int, name1: String, name2: String) =
            require(value1 >= value2) { "$name1 cannot be less than $name2" }
    }
}

/** DefaultRenderersFactory with decoder fallback as a property. */
class PlayerRenderersFactory(context: Context) : DefaultRenderersFactory(context) {
    var decoderFallback: Boolean = false
        set(value) {
            field = value
            setEnableDecoderFallback(value)
        }
}

class FixedSupplier<T>(private val value: T, private val kind: Int) : Supplier<T> {
    override fun get(): T = value
}

object Checks {
    /** Kotlin's require failing: throws IllegalArgumentException with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

/** What ExoPlayer.Builder is given before it builds: the renderers, media source and load control. */
class PlayerBuilder(val context: Context, val renderersFactory: RenderersFactory) {
    var buildCalled = false
    var mediaSourceFactorySupplier: Supplier<out MediaSource.Factory>? = null
    var loadControlSupplier: Supplier<out LoadControl>? = null

    fun build(): ExoPlayer = ExoPlayer.Builder(context, renderersFactory).apply {
        mediaSourceFactorySupplier?.let { setMediaSourceFactory(it.get()) }
        loadControlSupplier?.let { setLoadControl(it.get()) }
    }.build()
}

/** The listeners added through the player's `listeners`, and the events queued for them. */
class PlayerListeners(private val player: Player) {
    private val listeners = CopyOnWriteArrayList<Player.Listener>()
    private val queued = ArrayDeque<ListenerSet.Event<Player.Listener>>()

    fun add(listener: Player.Listener) {
        listeners.add(listener)
        player.addListener(listener)
    }

    fun remove(listener: Player.Listener) {
        listeners.remove(listener)
    }

    fun queueEvent(eventFlag: Int, event: ListenerSet.Event<Player.Listener>) {
        queued.addLast(event)
    }

    fun flushEvents() {
        while (queued.isNotEmpty()) {
            val event = queued.removeFirst()
            listeners.forEach { event.invoke(it) }
        }
    }
}

class AttributesEvent(private val attributes: AudioAttributes, private val kind: Int) : ListenerSet.Event<Player.Listener> {
    override fun invoke(listener: Player.Listener) = listener.onAudioAttributesChanged(attributes)
}

fun AudioAttrs(contentType: Int): AudioAttributes = AudioAttributes.Builder().setContentType(contentType).build()

/** The app's ExoPlayer: the real one, with the members the app's files call on it. */
class PlayerImpl private constructor(private val player: ExoPlayer) : ExoPlayer by player {
    constructor(builder: PlayerBuilder) : this(builder.build())

    /** The listeners the app adds (PlayerSetupFunction) and queues events for (CableApi). */
    @JvmField val listeners = PlayerListeners(player)

    var released = false
        private set
    val internalPlayer by lazy { InternalPlayer(player) }

    fun verifyApplicationThread() {
        check(Looper.myLooper() == player.applicationLooper) { "Player is accessed on the wrong thread" }
    }

    var frameRateStrategy: Int
        get() = player.videoChangeFrameRateStrategy
        set(value) = player.setVideoChangeFrameRateStrategy(value)

    /** Sends a message to each renderer of the track type. */
    fun sendRendererMessage(trackType: Int, messageType: Int, payload: Any?) {
        for (i in 0 until player.rendererCount) {
            if (player.getRendererType(i) == trackType) {
                player.createMessage(player.getRenderer(i)).setType(messageType).setPayload(payload).send()
            }
        }
    }

    /** Sets the attributes without audio focus handling; the internal player's message 31 sets that. */
    fun setAudioAttributes(audioAttributes: AudioAttributes) = player.setAudioAttributes(audioAttributes, false)

    override fun removeListener(listener: Player.Listener) {
        listeners.remove(listener)
        player.removeListener(listener)
    }

    override fun release() {
        released = true
        player.release()
    }

    /** Seeks to item [index] at [positionMs] (C.TIME_UNSET: its default position); [repeatCurrent] marks a repeat of the current item. */
    fun seekToItem(index: Int, positionMs: Long, repeatCurrent: Boolean) {
        if (positionMs == C.TIME_UNSET) player.seekToDefaultPosition(index) else player.seekTo(index, positionMs)
    }
}

/** The playback side of the player, reached through its handler. */
class InternalPlayer(player: ExoPlayer) {
    val handler = HandlerWrapper(player)
}

/** Runs the internal player's messages on the player's thread: 31 sets the audio attributes (arg1 1: handle audio focus). */
class HandlerWrapper(player: ExoPlayer) {
    val handler: Handler = object : Handler(player.applicationLooper) {
        override fun handleMessage(msg: Message) {
            if (msg.what == 31) player.setAudioAttributes(msg.obj as AudioAttributes, msg.arg1 == 1)
        }
    }

    class SystemMessage {
        var message: Message? = null

        fun sendToTarget() {
            message!!.sendToTarget()
            message = null
        }
    }

    companion object {
        fun obtainSystemMessage() = SystemMessage()
    }
}
