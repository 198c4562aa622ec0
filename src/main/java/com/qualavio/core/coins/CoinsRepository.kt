/*
 * Wraps the three coin calls of CoinsApi (list issued coins, claim, redeem) so that each returns a
 * Result instead of throwing. Every method follows the same path: check connectivity, call the
 * API, then map the Retrofit response. Success with a body becomes Result.success, and every other
 * outcome becomes a failure. Instances come from the companion get(), which pulls the shared
 * network manager and Retrofit instance from QualavioCore.
 */
package com.qualavio.core.coins

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

class CoinsRepository internal constructor(
    private val networkManager : NetworkManager,
    private val apiService: CoinsApi

){
    /**
     * page and pageSize are passed to getIssued unchanged, so a call with no arguments asks for
     * page 1 with 50 entries.
     */
    suspend fun getIssuedCoins(page: Int = 1, pageSize: Int = 50): Result<CoinsResponse> {

        // When offline, the method fails with InternetError before any request is made.
        if (!networkManager.isNetworkAvailable())
            return Result.failure(InternetError())
        return try {
            val response = apiService.getIssued(page, pageSize)
            if (response.isSuccessful) {
                val body = response.body()
                // This return leaves the whole function, so a 2xx reply with no body, such as an
                // empty 204, becomes a plain Exception failure.
                return if (body == null) {
                    Result.failure(Exception("Response body is null"))
                } else {
                    Result.success(body)
                }
            }
            // For a non-2xx reply with an error body, for example 400 with JSON text, the result
            // is ServerError(400, text). Without an error body it is an Exception whose message
            // reads "Server error: 400".
            response.errorBody()?.let { errorBody ->
                Result.failure(ServerError(response.code(), errorBody.string()))
            } ?: Result.failure(Exception("Server error: ${response.code()}"))
        } catch (e: Exception) {
            // Exceptions thrown while calling or while reading the error body come back as
            // failures rather than propagating.
            Result.failure(e)
        }
    }

    /**
     * Follows the same connectivity check and response mapping as getIssuedCoins.
     */
    suspend fun claimCoins(data: ClaimRequest): Result<ClaimResponse> {

        if (!networkManager.isNetworkAvailable())
            return Result.failure(InternetError())
        return try {
                val response = apiService.claimCoins(data)
                if (response.isSuccessful) {
                    val body = response.body()
                    return if (body == null) {
                        Result.failure(Exception("Response body is null"))
                    } else {
                        Result.success(body)
                    }
                }
                response.errorBody()?.let { errorBody ->
                    Result.failure(ServerError(response.code(), errorBody.string()))
                } ?: Result.failure(Exception("Server error: ${response.code()}"))
            } catch (e: Exception) {
                Result.failure(e)
            }
    }



    /**
     * Follows the same connectivity check and response mapping as getIssuedCoins.
     */
    suspend fun redeemCoins(data: RedeemRequest): Result<RedeemResponse> {

        if (!networkManager.isNetworkAvailable())
            return Result.failure(InternetError())
        return try {
            val response = apiService.redeemCoins(data)
            if (response.isSuccessful) {
                val body = response.body()
                return if (body == null) {
                    Result.failure(Exception("Response body is null"))
                } else {
                    Result.success(body)
                }
            }
            response.errorBody()?.let { errorBody ->
                Result.failure(ServerError(response.code(), errorBody.string()))
            } ?: Result.failure(Exception("Server error: ${response.code()}"))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
    companion object {
        /**
         * Each call builds a new repository over the shared QualavioCore network manager and
         * Retrofit instance.
         */
        fun get(): CoinsRepository {
            val networkManager = QualavioCore.networkManager
            val api = QualavioCore.retrofit.create(CoinsApi::class.java)
            return CoinsRepository(networkManager, api)
        }
    }
}
