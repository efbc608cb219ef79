// Stand-in for the game server's action endpoint (the real server can't be had here): a small HTTP
// server on this machine that records each action per package and answers 200, or 403 while it
// refuses.
package gameserver

import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

class GameActionServer(path: String, port: Int = 0) {
    /** The (action, value) pairs received for each package, accepted or not. */
    val actions = ConcurrentHashMap<String, MutableList<Pair<String, String>>>()

    @Volatile
    var accepting = true

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    val url: String
        get() = "http://127.0.0.1:${server.address.port}"

    init {
        server.createContext(path) { exchange ->
            val form = exchange.requestBody.readBytes().toString(Charsets.UTF_8).split("&")
                .filter { it.contains("=") }
                .map { it.substringBefore("=").decode() to it.substringAfter("=").decode() }
            val pkgName = form.firstOrNull { it.first == "pkgName" }?.second
            val status = if (pkgName == null) 400 else if (accepting) 200 else 403
            pkgName?.let { name ->
                actions.getOrPut(name) { CopyOnWriteArrayList() }.addAll(form.filter { it.first != "pkgName" })
            }
            val answer = (if (status == 200) "ok" else "refused").toByteArray()
            exchange.sendResponseHeaders(status, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        server.start()
    }

    fun stop() = server.stop(0)

    private fun String.decode() = URLDecoder.decode(this, "UTF-8")
}
