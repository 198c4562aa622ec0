package com.qualavio.core.digigold.sip

import com.qualavio.core.QualavioCore
import com.qualavio.core.common.InternetError
import com.qualavio.core.common.NetworkManager
import com.qualavio.core.common.ServerError

/**
 * Repository for managing Digigold SIPs
 */
class DigigoldSipRepository(
    private val networkManager: NetworkManager,
    private val apiService: DigigoldSipApi
) {
    /**
     * Get all SIPs with optional paging and status filter
     * @param page The page number to retrieve
     * @param pageSize The number of items per page
     * @param status List of SIP statuses to include (defaults to ACTIVE, INACTIVE and COMPLETED)
     * @return Result containing AllSipsResponse or error
     */
    suspend fun getAllSips(page: Int = 0, pageSize: Int = 50, status: List<String> = listOf("ACTIVE", "INACTIVE", "COMPLETED")): Result<AllSipsResponse?> {
        // With no network, the API is never called and the failure is always InternetError.
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        // Statuses go out as one value: the default list becomes "ACTIVE,INACTIVE,COMPLETED",
        // because joinToString adds ", " between items and the filter then strips every space. An
        // empty list sends an empty string.
        return try {
            // Statuses are sent comma-separated with all whitespace removed
            val response = apiService.getAllSips(status.joinToString().filterNot { it.isWhitespace() }, page, pageSize)
            if (response.isSuccessful) {
                // A successful response can still have no body, so the success value may be null.
                // This is why every method here returns a Result of a nullable type.
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    // This return leaves the whole function, not just the let block. If reading
                    // the error body with string() throws, the catch below turns that into a
                    // failure too.
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                // Reached only when an unsuccessful response has no error body, so just the HTTP
                // status code is kept.
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            // Exceptions thrown by the call or by body parsing come back as a failed Result, so
            // callers never see them thrown.
            Result.failure(e)
        }
    }

    /**
     * Get SIP report with paging
     * @param sipId The SIP ID
     * @param page The page number to retrieve
     * @param pageSize The number of items per page
     * @return Result containing SipReportResponse or error
     */
    suspend fun getSipReport(sipId: String, page: Int = 0, pageSize: Int = 50): Result<SipReportResponse?> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        return try {
            val response = apiService.getSipReport(sipId, page, pageSize)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Create a new SIP
     * @param sipRequest The SIP creation request
     * @return Result containing CreateSipResponse or error
     */
    suspend fun createSip(sipRequest: CreateSipRequest): Result<CreateSipResponse?> {
        // Same order as the other methods: check the network, then call the API, then map the
        // response.
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        return try {
            val response = apiService.createSip(sipRequest)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Cancel a SIP
     * @param sipId The SIP ID to cancel
     * @return Result containing CancelSipResponse or error
     */
    suspend fun cancelSip(sipId: String): Result<CancelSipResponse?> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        return try {
            val response = apiService.cancelSip(sipId)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Confirm payment for a SIP transaction
     * @param transactionId The transaction ID to confirm
     * @param confirmPaymentRequest The payment confirmation details
     * @return Result containing ConfirmPaymentResponse or error
     */
    suspend fun confirmPayment(transactionId: String, confirmPaymentRequest: ConfirmPaymentRequest): Result<ConfirmPaymentResponse?> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        return try {
            val response = apiService.confirmPayment(transactionId, confirmPaymentRequest)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Calculate SIP investment
     * @param sipId The SIP ID
     * @return Result containing CalculateSipInvestmentResponse or error
     */
    suspend fun calculateSipInvestment(sipId: String): Result<CalculateSipInvestmentResponse?> {
        if (!networkManager.isNetworkAvailable()) {
            return Result.failure(InternetError())
        }

        return try {
            val response = apiService.calculateSipInvestment(sipId)
            if (response.isSuccessful) {
                Result.success(response.body())
            } else {
                response.errorBody()?.let {
                    return Result.failure(ServerError(response.code(), it.string()))
                }
                Result.failure(Exception("Server error: ${response.code()}"))
            }
        } catch (e: Exception) {
            Result.failure(e)
        }
    }

    /**
     * Each get() call builds a new repository and a new Retrofit proxy. Nothing is cached here.
     */
    companion object {
        /**
         * Get a default instance of DigigoldSipRepository using QualavioCore components
         */
        fun get(): DigigoldSipRepository {
            val networkManager = QualavioCore.networkManager
            // Retrofit makes the DigigoldSipApi implementation from its interface annotations.
            val apiService = QualavioCore.retrofit.create(DigigoldSipApi::class.java)
            return DigigoldSipRepository(
                networkManager = networkManager,
                apiService = apiService
            )
        }
    }
}
