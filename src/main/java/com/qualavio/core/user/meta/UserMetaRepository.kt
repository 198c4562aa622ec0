/*
 * Fetches user meta for a mobile number and turns every outcome into a Result: no network, a
 * missing body, an HTTP error and any thrown exception all become failures rather than being
 * thrown. The companion get() builds instances from QualavioCore's shared network manager and
 * Retrofit.
 */
package com.qualavio.core.user.meta

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class UserMetaRepository(
    private val networkManager: NetworkManager,
    private val apiService: UserMetaApi
) {

    suspend fun fetchUserMeta(mobile: String): Result<UserMetaResponse> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        return try {
            val response = apiService.getMeta(mobile)
            if (response.isSuccessful) {
                response.body()?.let {
                    Result.success(it)
                } ?: Result.failure(Exception("Response body is null"))
            } else {
                // A non-2xx reply with an error body becomes a ServerError holding the HTTP code
                // and body text; without one, it becomes a plain Exception naming only the code.
                response.errorBody()?.let {
                    Result.failure(ServerError(response.code(), it.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    companion object {
        fun get(): UserMetaRepository {
            val networkManager = QualavioCore.networkManager
            val api = QualavioCore.retrofit.create(UserMetaApi::class.java)
            return UserMetaRepository(networkManager, api)
        }
    }
}
