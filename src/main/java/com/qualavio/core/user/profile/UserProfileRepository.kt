/*
 * Wraps UserProfileApi calls so that results and errors come back as Result values. Each method
 * first asks NetworkManager for connectivity and returns InternetError at once if there is none.
 * Calls typed as Response become one of three things: a success holding the body, a ServerError
 * with the status code and error text, or a plain Exception. The change-request calls return a
 * bare ResponseBody, so they succeed directly. Any Exception thrown inside the try, including
 * Retrofit's HTTP errors, is returned as a failure.
 */
package com.qualavio.core.user.profile

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError
import com.qualavio.core.user.UserInfo
import com.qualavio.core.user.UserResponse
import okhttp3.ResponseBody
import retrofit2.Response

internal class UserProfileRepository(
    private val networkManager: NetworkManager,
    private val apiService: UserProfileApi
) {
    companion object {
        /**
         * Builds a new repository and API proxy on each call, from the shared QualavioCore network
         * manager and Retrofit client.
         */
        fun get(): UserProfileRepository {
            val networkManager = QualavioCore.networkManager
            val userProfileApi = QualavioCore.retrofit.create(UserProfileApi::class.java)
            return UserProfileRepository(networkManager, userProfileApi)
        }
    }

    suspend fun fetchUser(): Result<UserInfo> {
        // This check runs before the try block, so no request is attempted while offline.
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())
        return try {
            val response = apiService.getUser()
            // A 2xx reply with an empty body, such as a 204, becomes a failure rather than a null
            // success.
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Response body is null"))
            } else {
                // string() consumes the error stream once. For example, a 404 with text "not
                // found" yields ServerError(404, "not found"). Without an error body, only the
                // code is kept, in the message.
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Connection and parsing exceptions thrown by the suspend call end up here.
            Result.failure(e)
        }
    }

    /**
     * Uses the same mapping as fetchUser, with userId placed in the path.
     */
    suspend fun fetchUserDetails(userId: String): Result<UserInfo> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())
        return try {
            val response = apiService.getUserDetails(userId)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Response body is null"))
            } else {
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    suspend fun openChangeRequest(request: HashMap<String, Any>): Result<ResponseBody> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())
        return try {
            val response = apiService.openChangeRequest(request)
            // A non-2xx status throws from the call above, so HTTP failures reach the catch below
            // instead of this line.
            response?.let { Result.success(it) }
                ?: Result.failure(Exception("Failed to open change request"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Follows the same flow as openChangeRequest, with requestId filled into the path.
     */
    suspend fun closeChangeRequest(requestId: String): Result<ResponseBody> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())
        return try {
            val response = apiService.closeChangeRequest(requestId)
            response?.let { Result.success(it) }
                ?: Result.failure(Exception("Failed to close change request"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Maps the Response the same way fetchUser does.
     */
    suspend fun handleInvitation(params: Map<String, String>): Result<UserResponse> {
        if (!networkManager.isNetworkAvailable()) return Result.failure(InternetError())
        return try {
            val response = apiService.handleInvitation(params)
            if (response.isSuccessful) {
                response.body()?.let { Result.success(it) }
                    ?: Result.failure(Exception("Response body is null"))
            } else {
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

}
