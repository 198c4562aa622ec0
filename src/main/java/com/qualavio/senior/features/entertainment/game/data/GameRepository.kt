/*
 * Wraps the games API call so callers get a Game or null instead of a Retrofit response.
 */
package com.qualavio.senior.features.entertainment.game.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult

class GameRepository(private val api: GameApi) : BaseRepository() {

    // Returns the response body on success, null on any failure
    suspend fun getGames(pageSize: Int, page: Int): Game? {
        val result = safeApiCall {
            api.getGames(pageSize, page)
        }
        // body() can still be null here, and that null passes through as the result.
        if (result is ResponseResult.Success) {
            return result.data.body()
        }
        return null
    }
}
