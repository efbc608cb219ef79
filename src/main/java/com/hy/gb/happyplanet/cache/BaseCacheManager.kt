/*
 * Keeps a most-recent-first item list, loads it from a Record on first use and writes it back
 * after each change. Every mutating call edits the ComparingLruCache, saves its items to the
 * record and then posts them to the LiveData. Item matching goes through areItemsEqual, which
 * subclasses may override.
 */
package com.hy.gb.happyplanet.cache

import androidx.lifecycle.MutableLiveData
import com.hy.record.Record

abstract class BaseCacheManager<T> {
    /**
     * This is called at most once, the first time getRecord runs.
     */
    protected abstract fun createRecord(): Record<List<T?>>

    private val liveData = MutableLiveData<List<T?>>()

    private val recordLazy = lazy { this.createRecord() }

    /**
     * The cache is filled from the record's get() the first time it is accessed.
     */
    private val cache = lazy { ComparingLruCache(this, this.getRecord().get()) }

    open fun areItemsEqual(old: T?, new: T?): Boolean = old == new

    open suspend fun loadItems(): List<T?> = this.getAdapter().getItems()

    fun getLiveData(): MutableLiveData<List<T?>> = this.liveData

    private fun getRecord(): Record<List<T?>> = this.recordLazy.value

    fun getAdapter(): ComparingLruCache<T> = this.cache.value

    suspend fun clearAndNotify() {
        this.getAdapter().clear()
        this.notifyChanged()
    }

    // Persists the current items and publishes them to observers.
    private suspend fun notifyChanged() {
        this.getRecord().set(this.loadItems())
        // postValue hands the value to the main thread, so this works from any coroutine context.
        this.liveData.postValue(this.loadItems())
    }

    suspend fun add(item: T) {
        this.getAdapter().put(item)
        this.notifyChanged()
    }

    suspend fun remove(item: T?) {
        this.getAdapter().remove(item)
        this.notifyChanged()
    }

    suspend fun removeAt(position: Int) {
        this.getAdapter().removeAt(position)
        this.notifyChanged()
    }
}
