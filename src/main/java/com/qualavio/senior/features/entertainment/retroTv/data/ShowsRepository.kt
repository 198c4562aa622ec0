/*
 * Runs the API call through the base class's safeApiCall and reduces the outcome to a Show, or to
 * null.
 */
package com.qualavio.senior.features.entertainment.retroTv.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult

class ShowsRepository(private val api: ShowsApi) : BaseRepository() {
    suspend fun getShows(
        pageSize: Int,
        page: Int,
    ): Show? {
        val result = safeApiCall { api.getShows(pageSize, page) }
        // A non-Success result and a missing body both become null.
        return if (result is ResponseResult.Success) result.data.body() else null
    }
}
