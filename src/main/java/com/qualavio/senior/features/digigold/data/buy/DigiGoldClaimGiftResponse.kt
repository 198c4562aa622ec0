package com.qualavio.senior.features.digigold.data.buy

/**
 * The claimed gift transaction.
 */
data class DigiGoldClaimGiftResponse(
    val id: String?
)
