/*
 * Keeps the hot-games ranking list for the UI. requestHotGames launches a coroutine that asks the
 * GameDataSource for rankings and passes in a private listener. That listener posts any non-null
 * list into hotGames, then forwards the result or failure to the caller's optional callback. The
 * companion factory builds the view model with a GameRepo made from the application context, so a
 * ViewModelProvider must supply the application key.
 */
package com.hy.gb.happyplanet.paihang

import android.content.Context

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.hy.gb.happyplanet.api.model.PaihangInfo
import com.hy.gb.happyplanet.game.GameDataSource
import com.hy.gb.happyplanet.game.GameRepo
import com.hy.gb.happyplanet.utils.Logger

import d4.ResultCallback

import kotlinx.coroutines.launch
import kotlinx.coroutines.n1_2

class HotGameViewModel(private val repo: GameDataSource) : ViewModel() {
    val hotGames = MutableLiveData<List<PaihangInfo>>()

    fun requestHotGames(context: Context, listener: ResultCallback<List<PaihangInfo>>? = null) {
        viewModelScope.launch(n1_2.c()) {
            repo.requestRankings(context, HotGamesListener(listener, this@HotGameViewModel))
        }
    }

    companion object {
        val factory = viewModelFactory {
            initializer {
                val application = this[ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY]!!
                val context = application.applicationContext
                HotGameViewModel(GameRepo(context))
            }
        }
    }

    private class HotGamesListener(
        private val listener: ResultCallback<List<PaihangInfo>>?,
        private val viewModel: HotGameViewModel
    ) : ResultCallback<List<PaihangInfo>> {
        override fun onFailed(code: Int, msg: String?) {
            Logger.e("requestHotGames fail. code = $code, msg = $msg")
            listener?.onFailed(code, msg)
        }

        override fun deliver(code: Int, data: List<PaihangInfo>?) {
            if (data != null) {
                // postValue accepts calls from any thread. A null list keeps the previous value
                // but is still forwarded to the caller.
                viewModel.hotGames.postValue(data)
            }
            listener?.deliver(code, data)
        }
    }
}
