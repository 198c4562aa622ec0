/*
 * Declares the Retrofit call fetching the BBPS direct link, with no parameters.
 */
package com.qualavio.core.bbps

import retrofit2.Response
import retrofit2.http.GET

interface BbpsApi {
    @GET("/api/v1/bbps/direct_link")
    suspend fun getLink(): Response<BbpsResponse>
}
