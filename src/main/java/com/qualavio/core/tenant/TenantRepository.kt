/*
 * Fetches tenant data and wraps every outcome in a Result instead of throwing. get() builds an
 * instance from the shared QualavioCore network manager and Retrofit client. fetchTenant checks
 * connectivity first, then calls TenantApi.getTenant and maps the HTTP response to success or a
 * failure.
 */
package com.qualavio.core.tenant

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class TenantRepository internal constructor(
    private val networkManager: NetworkManager,
    private val apiService: TenantApi,
    ) {
        companion object{
            /**
             * Each call builds a new repository and a new service proxy.
             */
            fun get(): TenantRepository {
                return TenantRepository(QualavioCore.networkManager, QualavioCore.retrofit.create(
                    TenantApi::class.java))
            }
        }
    suspend fun fetchTenant(): Result<TenantResponse> {
        // When offline, no request is sent, and InternetError sets this apart from server
        // failures.
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }
        return try {
            val response = apiService.getTenant()
            try {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        Result.success(responseBody)
                    } else {
                        Result.failure(Exception("Response body is null"))
                    }
                } else {
                    val errorBody = response.errorBody()
                    if (errorBody != null) {
                        // A non-2xx reply with an error body becomes ServerError carrying the
                        // status code and body text; reading that body can throw, which the inner
                        // catch turns into a failure.
                        Result.failure(ServerError(response.code(), errorBody.string()))
                    } else {
                        Result.failure(Exception("Server error: ${response.code()}"))
                    }
                }
            } catch (e: Exception) {
                Result.failure(e)
            }
        } catch (e: Exception) {
            // Exceptions from the request itself, such as I/O errors, also become failures.
            Result.failure(e)
        }
    }
}
