/*
 * Runs the video request through safeApiCall and reduces the outcome to the parsed page or null.
 */
package com.qualavio.senior.features.entertainment.video.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult

class VideoRepository (private val api: VideoApi): BaseRepository() {

    suspend fun getVideos(pageSize: Int, page: Int): Video?{
        val result = safeApiCall { api.getVideos(pageSize, page) }
        when (result) {
            is ResponseResult.Success -> {
                // This can still be null when Retrofit has no parsed body, as for a non-2xx
                // response.
                return result.data.body()
            }
            else -> {
                // Every non-Success result becomes the same null.
                return null
            }
        }
    }



}
