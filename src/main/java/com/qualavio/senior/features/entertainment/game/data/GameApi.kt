/*
 * Declares the Retrofit call that fetches one page of game articles as a Game.
 */
package com.qualavio.senior.features.entertainment.game.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface GameApi {
    companion object {
        const val GAME_API = "/api/v1/article"
        const val GAME_TYPE = "GAMES"
    }

    /**
     * Callers pass only pageSize and page; type defaults to GAMES.
     */
    @GET(GAME_API)
    suspend fun getGames(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: String = GAME_TYPE
    ): Response<Game>
}
