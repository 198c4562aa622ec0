/*
 * Packages a resend-OTP request for one transaction id as a reusable suspend call.
 */
package com.qualavio.senior.features.digigold.data

import retrofit2.Response

internal class ResendOtpCall(
    private val repository: DigiGoldRepository,
    private val transactionId: String
) : suspend () -> Response<Any> {
    /**
     * Returns the raw Retrofit Response, leaving status checks to the caller.
     */
    override suspend fun invoke() = repository.api.resendOTP(transactionId)
}
