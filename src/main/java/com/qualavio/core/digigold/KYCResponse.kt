/*
 * Reports a KYC status, identifier number and completion time, each a nullable string defaulting
 * to null.
 */
package com.qualavio.core.digigold

data class KYCResponse(
    val completedAt: String? = null,
    val idNumber: String? = null,
    val kycStatus: String? = null
)
