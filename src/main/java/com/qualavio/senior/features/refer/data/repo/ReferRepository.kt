/*
 * Forwards referral list and stats requests to ReferApi and returns each raw Retrofit Response, so
 * callers must check for success and a body themselves.
 */
package com.qualavio.senior.features.refer.data.repo

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.refer.data.api.ReferApi
import com.qualavio.senior.features.refer.data.model.ReferralStatsResponse
import com.qualavio.senior.features.refer.data.model.SuccessfulReferResponse
import retrofit2.Response

class ReferRepository(private val api: ReferApi) : BaseRepository() {
    suspend fun getSuccessfulReferListData(page : Int) :
            Response<SuccessfulReferResponse> {
        // The API takes the page number as text, so the Int is converted here.
        return api.getSuccessfulReferListData(page.toString())

    }

    suspend fun getReferralStatsData() :
            Response<ReferralStatsResponse> {
        return api.getReferralStatsData()

    }

}
