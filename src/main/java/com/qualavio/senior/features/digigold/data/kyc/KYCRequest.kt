/*
 * Pairs two nullable strings into one immutable value; either may be null.
 */
package com.qualavio.senior.features.digigold.data.kyc

data class KYCRequest(
        val name: String?,
        val pan: String?,
)
