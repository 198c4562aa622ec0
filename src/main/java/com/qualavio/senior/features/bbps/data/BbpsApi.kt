/*
 * Declares the Retrofit GET call that fetches the BBPS direct link.
 */
package com.qualavio.senior.features.bbps.data

import retrofit2.Response
import retrofit2.http.GET

interface BbpsApi
{
    @GET("/api/v1/bbps/direct_link")
    suspend fun getLink(): Response<BbpsResponse>
}
