/*
 * Checks that AppEventManager's posted events reach the local action server, the analytics log,
 * the attribution tracker, the postback manager and the like and collect caches. Events go through
 * EventManager and are handled asynchronously, so each test posts, then calls drain() to wait
 * until every earlier event is handled, and only then reads what was recorded. setUp points
 * GameApiClient at a fresh GameActionServer and clears the attribution and postback lists, because
 * those objects outlive each test.
 */
package com.hy.gb.happyplanet.event

import analytics.AnalyticsLogger
import android.os.Bundle
import com.hy.adlibs.AdInfo
import com.hy.adlibs.AdType
import com.hy.gb.happyplanet.api.GameApiClient
import com.hy.gb.happyplanet.ascribe.AttributionTracker
import com.hy.gb.happyplanet.cache.BaseCacheManager
import com.hy.gb.happyplanet.database.game.LocalGameDetail
import com.hy.gb.happyplanet.database.game.LocalGameManager
import com.hy.gb.happyplanet.game.GameCacheProvider
import com.hy.gb.happyplanet.postback.AdPostbackManager
import gameserver.GameActionServer
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppEventManagerTest {
    /** Events are handled in order, so once this one arrives every earlier one is done. */
    private object Drain : EventManager.EventHandler() {
        /**
         * The channel is unlimited, so send() inside handle never suspends the event handling even
         * when no test is waiting.
         */
        private val done = Channel<Unit>(Channel.UNLIMITED)

        init {
            // Registration runs once, when the object is first used, so later tests reuse the same
            // handler.
            registerActions("test_drain")
            EventManager.register(this)
        }

        override suspend fun handle(action: String, data: Bundle) {
            done.send(Unit)
        }

        /**
         * Blocks the test thread until the drain event is handled; the timeout turns a stuck event
         * into a failure after ten seconds instead of a hang.
         */
        fun await() = runBlocking {
            EventManager.post("test_drain", null)
            withTimeout(10_000) { done.receive() }
        }
    }

    private lateinit var server: GameActionServer

    private fun drain() = Drain.await()

    /**
     * toList() takes a copy, so later requests can't change a list already compared; an unknown
     * package gives an empty list.
     */
    private fun sent(pkgName: String) = server.actions[pkgName].orEmpty().toList()

    @Before
    fun setUp() {
        server = GameActionServer(GameApiClient.ACTION_PATH)
        // Each test gets a new server on a free port, so actions from one test never show up in
        // another.
        GameApiClient.serverUrl = server.url
        AttributionTracker.reports.clear()
        AdPostbackManager.pending.clear()
        AdPostbackManager.flushed.clear()
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Runs one like-or-collect cycle on a stored game. The post is accepted; a cancel refused with
     * 403 still updates the cache and analytics but keeps the stored flag; an accepted cancel
     * clears the flag. The server records all three requests.
     */
    private fun checkToggle(
        pkgName: String,
        post: (String, Int) -> Unit,
        cancel: (String, Int) -> Unit,
        cache: BaseCacheManager<String>,
        flag: (LocalGameDetail) -> Boolean,
        action: String
    ) = runBlocking {
        val manager = LocalGameManager.instance()
        // The id comes from the package name's hash, so the two toggled games get different ids.
        manager.updateGame(LocalGameDetail(id = pkgName.hashCode().toLong(), pkgName = pkgName))
        // Re-reads the game on each call; the !! fails the test if the row is gone.
        val stored = { runBlocking { flag(manager.findGame(pkgName)!!) } }

        post(pkgName, 1)
        drain()
        assertTrue(stored())
        // The newest item comes first, as the cache test below also shows.
        assertEquals(pkgName, cache.getAdapter().getItems().first())
        assertTrue(("action_game_$action" to pkgName) in AnalyticsLogger.events)

        // Refused: the flag stays, the cache still changes.
        server.accepting = false
        cancel(pkgName, 0)
        drain()
        assertTrue(stored())
        assertFalse(pkgName in cache.getAdapter().getItems())
        assertTrue(("action_game_cancel_$action" to pkgName) in AnalyticsLogger.events)

        server.accepting = true
        cancel(pkgName, 0)
        drain()
        assertFalse(stored())
        // Values travel as strings in the form body, 1 for a post and 0 for a cancel, and the
        // refused cancel is recorded as well.
        assertEquals(listOf(action to "1", "cancel_$action" to "0", "cancel_$action" to "0"), sent(pkgName))
    }

    @Test
    fun likeAndCollectFlipTheStoredFlagOnlyWhenTheServerAccepts() {
        checkToggle(
            "com.like.game", AppEventManager::postLike, AppEventManager::postCancelLike,
            GameCacheProvider.likeCache(), { it.isLike }, "like"
        )
        checkToggle(
            "com.collect.game", AppEventManager::postCollect, AppEventManager::postCancelCollect,
            GameCacheProvider.collectCache(), { it.isCollect }, "collect"
        )
    }

    @Test
    fun appDurationIsReportedOnlyInRange() {
        // Of 90 s, 0 and four hours, only 90 s is passed on, both to the tracker and to the
        // pending postback list.
        AppEventManager.postAppDuration(90_000)
        AppEventManager.postAppDuration(0)
        AppEventManager.postAppDuration(4 * 60 * 60 * 1000L)
        drain()
        assertEquals(listOf("app_duration" to listOf<Any>(90_000L)), AttributionTracker.reports.toList())
        assertEquals(listOf(90_000L), AdPostbackManager.pending.toList())
    }

    @Test
    fun openDetailCountsAreSentOnBackgroundAndResetOnlyWhenAccepted() {
        // Two opens give a count of 2. The refused send keeps that count; the next accepted send
        // reports 2 again and resets it, so the third background sends nothing, which leaves two
        // entries in all.
        AppEventManager.postOpenGameDetail("com.open.game")
        AppEventManager.postOpenGameDetail("com.open.game")
        server.accepting = false
        AppEventManager.postAppBackground()
        drain()
        server.accepting = true
        AppEventManager.postAppBackground()
        AppEventManager.postAppBackground()
        drain()
        assertEquals(List(2) { "open_details_page" to "2" }, sent("com.open.game"))
    }

    @Test
    fun playTimeLaunchAndSubmitErrorReachTheServer() {
        // Play time is given in seconds: 90 reaches the server as 90 and the tracker and postback
        // manager as 90_000 ms.
        AppEventManager.postGamePlayTime("com.play.game", 90)
        AppEventManager.postLaunchGame("com.play.game")
        AppEventManager.postSubmitError("com.play.game", 3)
        drain()
        assertEquals(
            listOf("game_play_time" to "90", "game_launch" to "1", "submit_error" to "3"),
            sent("com.play.game")
        )
        assertEquals(
            listOf("app_duration" to listOf<Any>(90_000L), "game_launch" to listOf<Any>(1)),
            AttributionTracker.reports.toList()
        )
        // Reporting play time also flushes the postback list, so [90_000] goes out as one batch.
        assertEquals(listOf(listOf(90_000L)), AdPostbackManager.flushed.toList())
    }

    @Test
    fun adShowReachesAttributionWithTypeAndRevenue() {
        // Of the AdInfo's fields, only its type and its 2.5 revenue reach the tracker.
        AppEventManager.postAdShow(AdInfo(AdType.REWARD, 1, "firm", 2.5, "placement"))
        drain()
        assertEquals(listOf("ad_show" to listOf<Any>(AdType.REWARD, 2.5)), AttributionTracker.reports.toList())
    }

    @Test
    fun likeCacheKeepsTheTenNewestAndIsSaved() = runBlocking {
        val cache = GameCacheProvider.likeCache()
        cache.clearAndNotify()
        (1..12).forEach { cache.add("p$it") }
        // After twelve adds only p12 down to p3 remain, newest first. Adding p5 again moves it to
        // the front without a duplicate, so the list stays at ten.
        cache.add("p5")
        val expected = listOf("p5", "p12", "p11", "p10", "p9", "p8", "p7", "p6", "p4", "p3")
        assertEquals(expected, cache.getAdapter().getItems())
        // A new manager on the same key reads the saved list, which proves that add persisted it.
        assertEquals(expected, GameCacheProvider.RecordCacheManager(GameCacheProvider.LIKE_KEY).getAdapter().getItems())
    }
}
