/*
 * Posted events go into an unbounded channel, and one IO coroutine started on first use of the
 * object reads them. Handlers sit in a copy-on-write list, so registering during dispatch is
 * allowed.
 */
package com.hy.gb.happyplanet.event

import android.os.Bundle
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Hands each posted event to every handler that registered its action. Events are handled one at
 * a time, in the order posted, off the main thread.
 */
object EventManager {
    private const val TAG = "EventManager"

    private val handlers = CopyOnWriteArrayList<EventHandler>()
    private val events = Channel<Pair<String, Bundle>>(Channel.UNLIMITED)

    init {
        CoroutineScope(Dispatchers.IO).launch {
            for ((action, data) in events) {
                // Handlers are matched when an event is taken, so one registered before that
                // moment still receives an event posted earlier.
                handlers.filter { action in it.actions }.forEach {
                    try {
                        it.handle(action, data)
                    } catch (e: Exception) {
                        Log.e(TAG, "handling $action failed", e)
                    }
                }
            }
        }
    }

    fun register(handler: EventHandler) {
        handlers.add(handler)
    }

    fun post(action: String, data: Bundle?) {
        // On an unlimited channel trySend does not suspend, and null data becomes an empty Bundle.
        events.trySend(action to (data ?: Bundle()))
    }

    abstract class EventHandler {
        internal val actions: MutableSet<String> = HashSet()

        fun registerActions(vararg actions: String) {
            this.actions.addAll(actions)
        }

        abstract suspend fun handle(action: String, data: Bundle)
    }
}
