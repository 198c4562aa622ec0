/*
 * Declares the Retrofit endpoints for reading the current user, reading a user by id, opening and
 * closing a change request, and answering an invitation. The user reads and the invitation call
 * return a full Response, so callers can inspect the status and error body. The change-request
 * calls return only the body, so Retrofit throws on a non-2xx status.
 */
package com.qualavio.core.user.profile

import com.qualavio.core.user.UserInfo
import com.qualavio.core.user.UserResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.QueryMap

private const val USER_DETAILS_API = "/api/v1/user"
private const val API_USER_DETAILS = "/api/v1/user/{userId}"
private const val API_ACCEPT_REJECT_INVITATION = "/api/v1/user/invitation"

internal interface UserProfileApi {

    @GET(USER_DETAILS_API)
    suspend fun getUser(): Response<UserInfo>

    @GET(API_USER_DETAILS)
    suspend fun getUserDetails(@retrofit2.http.Path("userId") uid: String): Response<UserInfo>

    @POST("/api/v1/user/change_request/open")
    suspend fun openChangeRequest(@Body request: HashMap<String, Any>): ResponseBody

    @POST("/api/v1/user/change_request/close/{requestId}")
    suspend fun closeChangeRequest(@retrofit2.http.Path("requestId") requestId: String): ResponseBody

    /**
     * Each map entry is sent as a query parameter on this GET.
     */
    @GET(API_ACCEPT_REJECT_INVITATION)
    suspend fun handleInvitation(@QueryMap params: Map<String, String>): Response<UserResponse>

}
