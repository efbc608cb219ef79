/*
 * Searches a game site by name with blocking Jsoup requests. searchGames loads the results page
 * and keeps links to game pages whose text contains 安卓. It then calls fetchDownloadInfo on each
 * kept link, which loads that page and scrapes a download URL and a file size. Any IOException
 * from either request propagates to the caller.
 */
package com.hy.gb.happyplanet.search

import android.text.TextUtils

import org.jsoup.Jsoup

import com.hy.gb.happyplanet.api.model.GameWebSearch
import com.hy.gb.happyplanet.utils.Logger

import org.jsoup.nodes.Document

import java.io.IOException
import java.net.URLEncoder

object GameSearcher {
    const val SEARCH_URL = "http://s.danji100.com/pc/?cid=azyx&k="
    const val GAME_URL_PREFIX = "http://www.danji100.com/game/"
    const val MAX_RESULTS = 10

    @Throws(IOException::class)
    fun searchGames(name: String?): MutableList<GameWebSearch>? {
        // A null or empty name returns null rather than an empty list, and no request is made.
        if (name.isNullOrEmpty()) {
            Logger.e("输入为空")
            return null
        }
        val results: MutableList<GameWebSearch> = ArrayList()
        val doc: Document = Jsoup.connect(SEARCH_URL + URLEncoder.encode(name, "UTF-8")).get()
        var count = 0
        for (link in doc.select("a[href]")) {
            // Only links that yield a download URL increase count, so up to MAX_RESULTS results
            // come back while any number of links may be fetched.
            if (count >= MAX_RESULTS) break
            val href = link.attr("href")
            val title = link.text()
            if (!href.contains(GAME_URL_PREFIX)) continue
            if (!title.contains("安卓")) continue
            // Each kept link costs one more page request; a null result just skips that link.
            val res = fetchDownloadInfo(href, title)
            if (null != res){
                results.add(res)
                count++
            }
        }
        return results
    }

    @Throws(IOException::class)
    fun fetchDownloadInfo(url: String, title: String): GameWebSearch? {
        val doc: Document = Jsoup.connect(url).get()
        var downloadUrl: String
        var size = "未知"

        // 获取 ul_Address 对应的元素
        val ul = doc.getElementsByClass("ul_Address")

        // 提取文件大小
        for (meta in doc.getElementsByTag("meta")) {
            // The size keeps its default of 未知 when no og:soft:file_size meta tag is found.
            if ("og:soft:file_size" == meta.attr("property")) {
                size = meta.attr("content")
                break
            }
        }

        // 从 script 中提取下载链接
        ul.forEach {
            it.getElementsByTag("script").forEach { script ->
                val scriptStr = script.toString()
                val start = "Address:\""
                val end = "\""
                // Lazily matches the text between Address:" and the next quote, so only the first
                // match in each script is used.
                val regex = Regex("${start}(.*?)${end}")
                val matchResult = regex.find(scriptStr)
                if (null != matchResult && matchResult.groupValues.size > 1) {
                    downloadUrl = matchResult.groupValues[1]
                    // An empty match or an App Store link is skipped and the next script is tried;
                    // null is returned when no script gives a usable link.
                    if (!TextUtils.isEmpty(downloadUrl)
                        && !downloadUrl.startsWith("https://apps.apple.com")) {
                        return GameWebSearch(downloadUrl, title, url, size, "网络")
                    }
                }
            }

        }
        return null
    }
}
