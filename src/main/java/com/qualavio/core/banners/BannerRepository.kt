/*
 * Fetches banners of one type and turns every outcome into a Result rather than throwing. No
 * network, a success with no body, an HTTP error and a thrown exception each become a failure.
 * get() builds an instance from QualavioCore's shared network manager and Retrofit.
 */
package com.qualavio.core.banners

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class BannerRepository(
    private val networkManager: NetworkManager,
    private val apiService: BannerApi
) {
    suspend fun fetchBanners(type: String): Result<BannerResponse> {
        // Checked first, so when offline no request is made and InternetError is returned.
        return if (networkManager.isNetworkAvailable()) {
            try {
                val response = apiService.getBanners(type)
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    // A successful status can still carry an empty body, which is reported as a
                    // failure.
                    if (responseBody != null) {
                        Result.success(responseBody)
                    } else {
                        Result.failure(Exception("Response body is null"))
                    }
                } else {
                    // With an error body, the failure is a ServerError holding status code and
                    // body text; without one, a plain Exception such as "Server error: 500".
                    response.errorBody()?.let { error ->
                        Result.failure(ServerError(response.code(), error.string()))
                    } ?: Result.failure(Exception("Server error: ${response.code()}"))
                }
            } catch (e: Exception) {
                // Exceptions from the request or from reading the error body end up here as a
                // failure.
                Result.failure(e)
            }
        } else {
            Result.failure(InternetError())
        }
    }

    companion object {
        fun get(): BannerRepository {
            val networkManager = QualavioCore.networkManager
            val apiService = QualavioCore.retrofit.create(BannerApi::class.java)
            return BannerRepository(networkManager, apiService)
        }
    }
}
