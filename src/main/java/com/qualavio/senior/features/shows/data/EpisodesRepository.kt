/*
 * Fetches one page of episodes through safeApiCall and turns every failure into null.
 */
package com.qualavio.senior.features.shows.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.episodes.data.Episode
import com.qualavio.senior.features.episodes.data.EpisodesApi

class EpisodesRepository(private val api: EpisodesApi) : BaseRepository() {
    suspend fun getEpisodes(query: String, pageSize: Int, page: Int): Episode? {
        // Any result other than Success gives null, and a successful call can still give null when
        // the response body is empty.
        return when (val result = safeApiCall { api.getEpisodes(query, pageSize, page) }) {
            is ResponseResult.Success -> result.data.body()
            else -> null
        }
    }
}
