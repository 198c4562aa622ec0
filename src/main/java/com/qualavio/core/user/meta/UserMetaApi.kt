/*
 * Retrofit interface that posts a mobile number and returns a UserMetaResponse.
 */
package com.qualavio.core.user.meta

import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface UserMetaApi {
    /**
     * Sends mobile as a form-encoded body field; non-2xx replies come back inside Response instead
     * of being thrown.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/get_meta")
    suspend fun getMeta(@Field("mobile") mobile: String): Response<UserMetaResponse>
}
