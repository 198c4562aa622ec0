/*
 * Holds three nullable strings, so callers must null-check each before use.
 */
package com.qualavio.senior.features.digigold.data.kyc

data class KYCResponse(
        val completedAt: String?,
        val idNumber: String?,
        val kycStatus: String?,
)
