/*
 * Turns user and ad actions into Bundles posted through EventManager, and reads those Bundles back
 * in handle, which EventManager calls with the same action string. handle passes each event on to
 * attribution, ad postback, the game API, local game storage, the like and collect caches, and
 * analytics. Each post method writes its arguments under the keys "1" and "2", and the matching
 * branch of handle reads the same keys with the same types, so a writer and its branch must change
 * together. Detail-page opens are counted in memory and sent only when the background event
 * arrives.
 */
package com.hy.gb.happyplanet.event

import android.os.Bundle
import analytics.AnalyticsLogger
import com.hy.adlibs.AdInfo
import com.hy.adlibs.AdType
import com.hy.gb.happyplanet.api.GameApiClient
import com.hy.gb.happyplanet.ascribe.AttributionTracker
import com.hy.gb.happyplanet.database.game.LocalGameManager
import com.hy.gb.happyplanet.game.GameCacheProvider
import com.hy.gb.happyplanet.postback.AdPostbackManager

/**
 * As a Kotlin object there is one shared instance, so openGameDetailCache is shared by every
 * caller of handle.
 */
object AppEventManager : EventManager.EventHandler() {

    private const val EVENT_AD_SHOW = "event_ad_show"
    private const val EVENT_APP_DURATION = "event_app_duration"

    private const val EVENT_OPEN_GAME_DETAIL = "open_details_page"
    private const val EVENT_LAUNCH_GAME = "game_launch"
    private const val EVENT_GAME_PLAY_TIME = "game_play_time"
    private const val EVENT_SUBMIT_ERROR = "submit_error"
    private const val EVENT_LIKE = "like"
    private const val EVENT_CANCEL_LIKE = "cancel_like"
    private const val EVENT_COLLECT = "collect"
    private const val EVENT_CANCEL_COLLECT = "cancel_collect"

    private const val EVENT_APP_BACKGROUND = "app_background"

    /**
     * Runs on first access to the object, so registration happens only once some code touches
     * AppEventManager, such as a post call.
     */
    init {
        EventManager.register(this)

        registerActions(
            EVENT_AD_SHOW,
            EVENT_APP_DURATION,
            EVENT_OPEN_GAME_DETAIL,
            EVENT_LAUNCH_GAME,
            EVENT_GAME_PLAY_TIME,
            EVENT_SUBMIT_ERROR,
            EVENT_LIKE,
            EVENT_CANCEL_LIKE,
            EVENT_COLLECT,
            EVENT_CANCEL_COLLECT,
            EVENT_APP_BACKGROUND
        )
    }

    fun postAdShow(adInfo: AdInfo) {
        val bundle = Bundle().apply {
            // Stores the enum ordinal, which handle() turns back into an AdType through
            // values(). Reordering AdType entries changes the format this number maps to.
            putInt("1", adInfo.adType.ordinal)
            // handle reads this value back as revenue for the attribution report.
            putDouble("2", adInfo.ecpm)
        }
        EventManager.post(EVENT_AD_SHOW, bundle)
    }

    /**
     * ms is in milliseconds, and handle drops values of 0 or less and values of four hours or
     * more.
     */
    fun postAppDuration(ms: Long) {
        val bundle = Bundle().apply {
            putLong("1", ms)
        }
        EventManager.post(EVENT_APP_DURATION, bundle)
    }

    /**
     * count is sent to the server as the action's value, while the local collect flag is flipped
     * rather than set from it.
     */
    fun postCancelCollect(pkgName: String, count: Int) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putInt("2", count)
        }
        EventManager.post(EVENT_CANCEL_COLLECT, bundle)
    }

    fun postCancelLike(pkgName: String, count: Int) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putInt("2", count)
        }
        EventManager.post(EVENT_CANCEL_LIKE, bundle)
    }

    fun postCollect(pkgName: String, count: Int) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putInt("2", count)
        }
        EventManager.post(EVENT_COLLECT, bundle)
    }

    /**
     * secs is in seconds, and handle converts it to milliseconds before the duration reports.
     */
    fun postGamePlayTime(pkgName: String, secs: Long) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putLong("2", secs)
        }
        EventManager.post(EVENT_GAME_PLAY_TIME, bundle)
    }

    fun postLaunchGame(pkgName: String) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
        }
        EventManager.post(EVENT_LAUNCH_GAME, bundle)
    }

    fun postLike(pkgName: String, count: Int) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putInt("2", count)
        }
        EventManager.post(EVENT_LIKE, bundle)
    }

    fun postOpenGameDetail(pkgName: String) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
        }
        EventManager.post(EVENT_OPEN_GAME_DETAIL, bundle)
    }

    /**
     * count reaches handle as the error type sent to the server.
     */
    fun postSubmitError(pkgName: String, count: Int) {
        val bundle = Bundle().apply {
            putString("1", pkgName)
            putInt("2", count)
        }
        EventManager.post(EVENT_SUBMIT_ERROR, bundle)
    }

    fun postAppBackground() {
        EventManager.post(EVENT_APP_BACKGROUND, null)
    }

    /**
     * 4 × 60 × 60 × 1000 = 14,400,000 ms, or four hours, used as an exclusive upper bound.
     */
    private const val MAX_SINGLE_DURATION = 4 * 60 * 60 * 1000L

    // Detail-page opens per package, reported in one go when the app goes to the background
    private val openGameDetailCache = HashMap<String, Int>()

    /**
     * Each branch reads only the keys its post method wrote, and a missing package name returns
     * early and skips every later step of that branch.
     */
    override suspend fun handle(action: String, data: Bundle) {
        when (action) {
            EVENT_AD_SHOW -> {
                // Rebuilds the format from the stored ordinal by indexing into the enum's entries.
                val adFormat = AdType.values()[data.getInt("1")]
                val revenue = data.getDouble("2")

                AttributionTracker.reportAdShow(adFormat, revenue)
            }

            EVENT_APP_DURATION -> {
                val duration = data.getLong("1")

                // The allowed range is 1 to 14,399,999 ms, so a 0 ms value or a five-hour value
                // reports nothing.
                if (duration in 1 until MAX_SINGLE_DURATION) {
                    AttributionTracker.reportAppDuration(duration)
                    AdPostbackManager.reportDuration(duration)
                }
            }

            EVENT_OPEN_GAME_DETAIL -> {
                val packageName = data.getString("1") ?: return
                // The first open of a package stores 1, and each later open adds one until the
                // background event sends the count and resets it.
                openGameDetailCache[packageName] =
                    if (openGameDetailCache.containsKey(packageName)) {
                        openGameDetailCache[packageName]!! + 1
                    } else 1
            }

            EVENT_LAUNCH_GAME -> {
                val packageName = data.getString("1") ?: return

                // Attribution receives a count of 1 for every launch, whatever the package.
                AttributionTracker.reportGameLaunch(1)

                GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_LAUNCH_GAME, 1)))
            }

            EVENT_GAME_PLAY_TIME -> {
                val packageName = data.getString("1") ?: return
                val time = data.getLong("2")

                // The server gets the raw seconds even when the range check below rejects the
                // duration.
                GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_GAME_PLAY_TIME, time)))

                // Example: 90 s becomes 90,000 ms and is reported, while 15,000 s becomes
                // 15,000,000 ms, which is past the cap and skipped.
                val duration = time * 1000
                if (duration in 1 until MAX_SINGLE_DURATION) {
                    AttributionTracker.reportAppDuration(duration)
                    AdPostbackManager.reportDuration(duration)
                }

                // Flush runs after every play-time event, even when no duration was reported.
                AdPostbackManager.flush()
            }

            EVENT_SUBMIT_ERROR -> {
                val packageName = data.getString("1") ?: return
                val type = data.getInt("2")

                GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_SUBMIT_ERROR, type)))
            }

            EVENT_LIKE -> {
                val packageName = data.getString("1") ?: return
                val state = data.getInt("2")

                // On success the stored flag is flipped, not set to true, so it stays correct only
                // while the local value was the opposite of the new state.
                val isSuccess = GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_LIKE, state)))
                if (isSuccess) {
                    val localManager = LocalGameManager.instance()
                    val game = localManager.findGame(packageName)
                    if (game != null) {
                        game.isLike = !game.isLike
                        localManager.updateGame(game)
                    }
                }

                // The cache update and the analytics log below run whether or not the server call
                // succeeded.
                GameCacheProvider.likeCache().add(packageName)

                AnalyticsLogger.logEvent("action_game_like", packageName)
            }

            EVENT_CANCEL_LIKE -> {
                val packageName = data.getString("1") ?: return
                val state = data.getInt("2")

                // Mirrors the like branch, except that the package is removed from the like cache
                // instead of added.
                val isSuccess = GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_CANCEL_LIKE, state)))
                if (isSuccess) {
                    val localManager = LocalGameManager.instance()
                    val game = localManager.findGame(packageName)
                    if (game != null) {
                        game.isLike = !game.isLike
                        localManager.updateGame(game)
                    }
                }

                GameCacheProvider.likeCache().remove(packageName)

                AnalyticsLogger.logEvent("action_game_cancel_like", packageName)
            }

            EVENT_COLLECT -> {
                val packageName = data.getString("1") ?: return
                val state = data.getInt("2")

                // Same flow as the like branch, but it flips isCollect and uses the collect cache.
                val isSuccess = GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_COLLECT, state)))
                if (isSuccess) {
                    val localManager = LocalGameManager.instance()
                    val game = localManager.findGame(packageName)
                    if (game != null) {
                        game.isCollect = !game.isCollect
                        localManager.updateGame(game)
                    }
                }

                GameCacheProvider.collectCache().add(packageName)

                AnalyticsLogger.logEvent("action_game_collect", packageName)
            }

            EVENT_CANCEL_COLLECT -> {
                val packageName = data.getString("1") ?: return
                val state = data.getInt("2")

                // Removes the package from the collect cache whether or not the server call
                // succeeded.
                val isSuccess = GameApiClient.sendAction(packageName, arrayOf(Pair(EVENT_CANCEL_COLLECT, state)))
                if (isSuccess) {
                    val localManager = LocalGameManager.instance()
                    val game = localManager.findGame(packageName)
                    if (game != null) {
                        game.isCollect = !game.isCollect
                        localManager.updateGame(game)
                    }
                }

                GameCacheProvider.collectCache().remove(packageName)

                AnalyticsLogger.logEvent("action_game_cancel_collect", packageName)
            }

            // Sends each nonzero open count as one action per package, and counts whose call fails
            // are kept to be sent at the next background event.
            EVENT_APP_BACKGROUND -> {
                openGameDetailCache.entries.forEach {
                    // Entries reset to 0 after an earlier send are skipped, so each open is
                    // reported only once.
                    if (it.value > 0) {
                        val isSuccess = GameApiClient.sendAction(it.key, arrayOf(Pair(EVENT_OPEN_GAME_DETAIL, it.value)))
                        if (isSuccess) {
                            // Assigning to an existing key only replaces its value, so it does not
                            // disturb the iteration, and the key stays in the map with a zero
                            // count.
                            openGameDetailCache[it.key] = 0
                        }
                    }
                }
            }

        }
    }

}
