/*
 * Declares one Retrofit call: a suspending POST sending the session id as a query parameter and
 * returning the raw Response.
 */
package com.qualavio.senior.features.concierge.data

import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Query

interface AssistanceApi {
    @POST(ASSISTANCE_CLOSER)
    suspend fun assistanceCloser(@Query(SESSION_ID) sessionId: String): Response<Any>
}
