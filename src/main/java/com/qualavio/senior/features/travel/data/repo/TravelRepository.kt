/*
 * Wraps TravelApi so callers pass only a page number.
 */
package com.qualavio.senior.features.travel.data.repo

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.features.travel.data.api.TravelApi
import retrofit2.Response

class TravelRepository(private val api: TravelApi) : BaseRepository() {

    suspend fun getTravelData(page: Int): Response<TravelDataResponse> {
        // Every request asks for 30 items and leaves the type filter at its TRAVEL default.
        return api.getTravelData(30, page)
    }
}
