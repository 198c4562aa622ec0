/*
 * Declares the Retrofit call that fetches one page of video articles tagged as TV shows.
 */
package com.qualavio.senior.features.entertainment.retroTv.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ShowsApi {

    companion object {
        const val TV_SHOWS_API = "/api/v1/article"
        const val TYPE = "VIDEO"
        const val TAGS = "tvshow"
    }

    /**
     * Callers pass only paging values; type and tags default to the constants above.
     */
    @GET(TV_SHOWS_API)
    suspend fun getShows(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: String = TYPE,
        @Query("tags[]") tags: String = TAGS,
    ): Response<Show>
}
