/*
 * Describes one KYC document; expiry, path and reference number are typed non-null Any.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class KycInfo(
    val documentExpiry: Any,
    val documentNo: String,
    val documentPath: Any,
    val documentType: String,
    val kycRefNo: Any
)
