package com.hy.gb.happyplanet.api

import com.hy.gb.happyplanet.utils.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Reports a game's actions to the game server.
 */
object GameApiClient {
    /** The game server's address (setting); its action endpoint is ACTION_PATH. */
    @Volatile
    var serverUrl = "http://127.0.0.1:8610"

    const val ACTION_PATH = "/api/game/action"

    /**
     * Posts pkgName and each (action, number) pair as a form; true only when the server answers
     * 200.
     */
    suspend fun sendAction(pkgName: String, actions: Array<out Pair<String, Number>>): Boolean =
        withContext(Dispatchers.IO) {
            val form = (listOf("pkgName" to pkgName) + actions.map { it.first to it.second.toString() })
                .joinToString("&") { encode(it.first) + "=" + encode(it.second) }
            try {
                val connection = URL(serverUrl + ACTION_PATH).openConnection() as HttpURLConnection
                try {
                    connection.requestMethod = "POST"
                    connection.doOutput = true
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    connection.outputStream.use { it.write(form.toByteArray()) }
                    connection.responseCode == HttpURLConnection.HTTP_OK
                } finally {
                    connection.disconnect()
                }
            } catch (e: IOException) {
                Logger.e("sendAction $pkgName failed: $e")
                false
            }
        }

    private fun encode(value: String): String = URLEncoder.encode(value, "UTF-8")
}
