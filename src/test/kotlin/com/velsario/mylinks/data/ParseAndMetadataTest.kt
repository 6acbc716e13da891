package com.velsario.mylinks.data

import app.core.Resource
import app.domain.usecases.ParseLinkUseCase
import app.model.LinkEntity
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress

@RunWith(RobolectricTestRunner::class)
class ParseAndMetadataTest {
    private val g = DataGraph()

    @Test
    fun parseFindsFirstUrlOrAnswersError() {
        val parse = ParseLinkUseCase(g.holder, g.parser)
        assertEquals("https://example.org/page", (parse.await("Look at https://example.org/page and http://other.test") as Resource.Success).newData)
        assertTrue(parse.await("no link in here") is Resource.Error)
        g.close()
    }

    @Test
    fun writeLinkFillsTitlePreviewAndDescriptionFromThePage() {
        val page = """<html><head><meta property="og:title" content="Served title">
            <meta property="og:image" content="http://127.0.0.1/p.png">
            <meta property="og:description" content="Served text"></head><body></body></html>"""
        val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { ex ->
                val body = page.toByteArray()
                ex.responseHeaders.add("Content-Type", "text/html")
                ex.sendResponseHeaders(200, body.size.toLong())
                ex.responseBody.use { it.write(body) }
            }
            start()
        }
        try {
            val link = LinkEntity(0, "http://127.0.0.1:${server.address.port}/", null, null, null, 0, 0, false, 1)
            g.parser.writeLink(link)
            assertEquals(listOf("Served title", "http://127.0.0.1/p.png", "Served text"), listOf(link.title, link.previewUrl, link.description))
        } finally {
            server.stop(0)
            g.close()
        }
    }
}
