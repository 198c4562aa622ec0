/*
 * Fetches the BBPS direct link and wraps every outcome in a Result. An offline device, an empty
 * body, an HTTP error or an exception each yield a failure. get() wires in QualavioCore's shared
 * network manager and Retrofit.
 */
package com.qualavio.core.bbps

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class BbpsRepository(
    private val networkManager: NetworkManager,
    private val apiService: BbpsApi
) {
    /**
     * The network check runs before the request, so when offline no call is made.
     */
    suspend fun fetchLink(): Result<BbpsResponse> = if (networkManager.isNetworkAvailable()) {
        try {
            val response = apiService.getLink()
            if (response.isSuccessful) {
                val responseBody = response.body()
                if (responseBody != null) {
                    Result.success(responseBody)
                } else {
                    Result.failure(Exception("Response body is null"))
                }
            } else {
                // Error bodies give a ServerError with code and text; otherwise the failure only
                // names the status code.
                response.errorBody()?.let { error ->
                    Result.failure(ServerError(response.code(), error.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call or while reading the error body are returned, not
            // rethrown.
            Result.failure(e)
        }
    } else {
        Result.failure(InternetError())
    }

    companion object {
        fun get(): BbpsRepository {
            val networkManager = QualavioCore.networkManager
            val apiService = QualavioCore.retrofit.create(BbpsApi::class.java)
            return BbpsRepository(networkManager, apiService)
        }
    }
}
