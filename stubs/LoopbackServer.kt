package unnamed

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** The HTTP server under each stand-in: on 127.0.0.1 at a free port, every request goes to [handle]. */
abstract class LoopbackServer {
    private var server: HttpServer? = null
    protected val port: Int get() = server!!.address.port

    protected abstract fun handle(ex: HttpExchange)

    protected fun open() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange -> try { handle(exchange) } finally { exchange.close() } }
            start()
        }
    }

    /** Sends [body] with [code] as the whole reply. */
    protected fun reply(ex: HttpExchange, code: Int, type: String, body: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }

    fun stop() {
        server?.stop(0)
        server = null
    }
}
