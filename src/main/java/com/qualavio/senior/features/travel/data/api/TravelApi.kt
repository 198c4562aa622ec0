/*
 * Declares a Retrofit GET endpoint that fetches one page of articles, sending page size and page
 * number as query parameters plus a type filter that defaults to TRAVEL.
 */
package com.qualavio.senior.features.travel.data.api

import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TravelApi {

    @GET(TRAVEL_API)
    suspend fun getTravelData(
        @Query("pageSize") pageSize: Int,
        @Query("page") page: Int,
        @Query("type") type: String = TYPE
    ): Response<TravelDataResponse>

    companion object {
        const val TRAVEL_API = "/api/v1/article"
        const val TYPE = "TRAVEL"
    }
}
