/*
 * Gives reset, cancel and release entry points whose bodies are empty, so calls have no effect.
 */
package com.hy.gb.happyplanet.search

object SearchPlaceholder {

    fun reset() {
    }

    fun cancel() {
    }

    fun release() {
    }

}
