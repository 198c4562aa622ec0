/*
 * Retrofit declaration of the paged article request; type and tag filters default to constants, so
 * callers give only page size and page number.
 */
package com.qualavio.senior.features.entertainment.video.data

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface VideoApi {
    companion object {
        const val VIDEO_API = "/api/v1/article"
        const val TYPE = "VIDEO"
        const val TAGS = "qualavio-video"
    }

    /**
     * The leading slash resolves the path against the host of the Retrofit base URL, dropping any
     * path in that base.
     */
    @GET(VIDEO_API)
    suspend fun getVideos(@Query("pageSize") pageSize: Int,
                      @Query("page") page: Int,
                      @Query("type") type: String = TYPE,
                      @Query("tags[]") tags: String = TAGS
    ): Response<Video>

}
