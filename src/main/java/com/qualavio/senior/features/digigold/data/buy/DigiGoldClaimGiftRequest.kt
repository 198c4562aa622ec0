/*
 * Single-field payload whose key stays the property name, transactionId.
 */
package com.qualavio.senior.features.digigold.data.buy

data class DigiGoldClaimGiftRequest(
    val transactionId: String
)
