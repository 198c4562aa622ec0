/*
 * Fetches a page of games on viewModelScope and publishes the result, null on failure, to LiveData
 * observers.
 */
package com.qualavio.senior.features.entertainment.game.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.launch

class GameViewModel(private val repo: GameRepository) : ViewModel() {
    private val _getGamesMutableLiveData by lazy {
        MutableLiveData<Game>()
    }
    val getGamesLiveData: MutableLiveData<Game> = _getGamesMutableLiveData

    fun getGames(pageSize: Int, page: Int) {
        viewModelScope.launch {
            val games = repo.getGames(pageSize, page)
            // viewModelScope runs on the main thread, so value can be set directly.
            _getGamesMutableLiveData.value = games
            // Logged only after the result is published.
            AnalyticsHelper.trackEvent("games.screen.fetch.initiated")
        }
    }
}
