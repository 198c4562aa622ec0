/*
 * Declares Retrofit suspend GET calls for referral totals and a paged referral list, each
 * returning its body inside a Response so callers can check the HTTP status.
 */
package com.qualavio.senior.features.refer.data.api

import com.qualavio.senior.features.refer.data.model.ReferralStatsResponse
import com.qualavio.senior.features.refer.data.model.SuccessfulReferResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface ReferApi {

    companion object {
        const val REFERRAL_STATUS_API = "/api/v1/referral/stats"
        const val REFERRAL_API = "/api/v1/referral"
    }

    @GET(REFERRAL_STATUS_API)
    suspend fun getReferralStatsData(
    ): Response<ReferralStatsResponse>

    /**
     * Both query values are sent as strings, and leaving out pageSize sends "20".
     */
    @GET(REFERRAL_API)
    suspend fun getSuccessfulReferListData(
        @Query("page") page: String,
        @Query("pageSize") pageSize : String = "20",
    ): Response<SuccessfulReferResponse>
}
