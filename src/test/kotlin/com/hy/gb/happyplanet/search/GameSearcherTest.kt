/*
 * Checks GameSearcher against a local HttpServer set as the JVM's HTTP proxy, so requests for the
 * search site's URLs are answered by page() instead of the network. page() serves a result list
 * with one skipped link, one link to another host and twelve game links, plus game pages with or
 * without a size and a download address. Each request's URI is kept in requested, so the tests can
 * check which pages were fetched and in what order.
 */
package com.hy.gb.happyplanet.search

import com.hy.gb.happyplanet.api.model.GameWebSearch
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

/** The search site's pages come from a server on this machine, reached as the JVM's HTTP proxy. */
@RunWith(RobolectricTestRunner::class)
class GameSearcherTest {
    /**
     * The server's threads write this list while the test reads it, so it is a thread-safe list.
     */
    private val requested = CopyOnWriteArrayList<String>()
    /**
     * Port 0 picks a free port, which setUp later reads from server.address.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    private fun gameUrl(n: Int) = "${GameSearcher.GAME_URL_PREFIX}$n.html"

    /**
     * The request URI is the full URL, because the server is reached as a proxy.
     */
    private fun page(uri: String): String = when {
        uri.startsWith(GameSearcher.SEARCH_URL) -> listOf(
            """<a href="${gameUrl(0)}">游戏0 苹果版</a>""",
            """<a href="http://other.example/game/1.html">别处 安卓版</a>"""
        ).plus((1..12).map { """<a href="${gameUrl(it)}">游戏$it 安卓版</a>""" }).joinToString("")
        // Game 1 has a size and one download address; game 2 has an https address before the .apk
        // one; game 3 has none; every other game gets an address made from its own URL.
        uri == gameUrl(1) -> """<meta property="og:soft:file_size" content="25MB">
            <ul class="ul_Address"><li><script>var d={Address:"http://dl.example/1.apk"}</script></li></ul>"""
        uri == gameUrl(2) -> """<ul class="ul_Address"><script>var d={Address:"https://apps.apple.com/app/2"}</script>
            <script>var d={Address:"http://dl.example/2.apk"}</script></ul>"""
        uri == gameUrl(3) -> "<p>没有下载地址</p>"
        else -> """<ul class="ul_Address"><script>var d={Address:"${uri.replace(".html", ".apk")}"}</script></ul>"""
    }

    @Before
    fun setUp() {
        server.createContext("/") { exchange ->
            val uri = exchange.requestURI.toString()
            requested += uri
            val body = "<html><head></head><body>${page(uri)}</body></html>".toByteArray()
            exchange.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        // These properties route plain http requests through the local server.
        System.setProperty("http.proxyHost", "127.0.0.1")
        System.setProperty("http.proxyPort", server.address.port.toString())
    }

    @After
    fun tearDown() {
        // Cleared so that later tests in the same JVM reach hosts directly.
        System.clearProperty("http.proxyHost")
        System.clearProperty("http.proxyPort")
        server.stop(0)
    }

    @Test
    fun followsAndroidGameLinksUpToTenResults() {
        val results = GameSearcher.searchGames("tetris")!!
        assertEquals(GameSearcher.SEARCH_URL + "tetris", requested[0])
        // Game 1 keeps its 25MB size, and game 2, which has no size tag, gets the default text;
        // link 0 is never fetched because its text does not qualify.
        assertEquals(GameWebSearch("http://dl.example/1.apk", "游戏1 安卓版", gameUrl(1), "25MB", "网络"), results[0])
        assertEquals(GameWebSearch("http://dl.example/2.apk", "游戏2 安卓版", gameUrl(2), "未知", "网络"), results[1])
        // Page 3 has no link; pages 4 to 11 fill the ten.
        assertEquals((4..11).map { gameUrl(it) }, results.drop(2).map { it.gameURL })
        // Game 12 is never fetched, because the ten results are complete after game 11.
        assertEquals(listOf(GameSearcher.SEARCH_URL + "tetris") + (1..11).map { gameUrl(it) }, requested)
        assertFalse(requested.any { it.contains("other.example") })
    }

    @Test
    fun anEmptyNameGivesNull() {
        // Both an empty name and null give null.
        assertNull(GameSearcher.searchGames(""))
        assertNull(GameSearcher.searchGames(null))
    }
}
