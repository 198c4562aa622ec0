/*
 * Holds the name and PAN for a KYC request; neither has a default, so both must be given.
 */
package com.qualavio.core.digigold

data class KYCRequest(
    val name: String,
    val pan: String
)
