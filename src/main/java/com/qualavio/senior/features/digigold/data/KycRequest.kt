/*
 * Sends the KYC request through the repository's api and returns the full Retrofit Response, so
 * callers can check status and body.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.kyc.KYCRequest
import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import retrofit2.Response

internal suspend fun DigiGoldRepository.requestKyc(requestData: KYCRequest): Response<KYCResponse> =
    api.performKYC(requestData)
