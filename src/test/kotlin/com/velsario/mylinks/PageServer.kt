/*
 * Runs a JDK HTTP server on a free loopback port where every path answers with an HTML page. The
 * page's og:title, og:image and og:description are named after the requested path. url builds
 * addresses for the server, and close stops it.
 */
package com.velsario.mylinks

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress

/** Serves small pages with og: tags on 127.0.0.1, so metadata fetches stay on this machine. */
class PageServer : AutoCloseable {
    private val server: HttpServer = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            val name = exchange.requestURI.path.trim('/')
            val body = """<html><head><meta property="og:title" content="Title of $name">
                <meta property="og:image" content="${url("img/$name.png")}">
                <meta property="og:description" content="Text of $name"></head><body></body></html>""".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    fun url(path: String) = "http://127.0.0.1:${server.address.port}/$path"

    /**
     * A delay of 0 stops the server without waiting for open exchanges.
     */
    override fun close() = server.stop(0)
}
