/*
 * Retrofit endpoint returning one page of articles matching a text query.
 */
package com.qualavio.senior.features.episodes.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EpisodesApi {

    /**
     * The raw Response is returned, so callers must check its success and a possibly null body
     * themselves.
     */
    @GET(ARTICLE_API)
    suspend fun getEpisodes(
        @Query("query") query: String,
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int
    ): Response<Episode>


    companion object {
        const val ARTICLE_API = "/api/v1/article"
    }
}
