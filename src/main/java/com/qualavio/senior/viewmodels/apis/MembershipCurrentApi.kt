/*
 * Declares a Retrofit suspend GET for the current membership, returning the raw Response.
 */
package com.qualavio.senior.viewmodels.apis

import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import retrofit2.Response
import retrofit2.http.GET

interface MembershipCurrentApi {

    companion object {
        /**
         * With no leading slash, Retrofit resolves this path against the base URL's path.
         */
        const val GET_MEMBERSHIP_META = "api/v1/membership/current"
    }
    @GET(GET_MEMBERSHIP_META)
    suspend fun getMembershipCurrent(): Response<MembershipCurrentDataResponse>
}
