package com.qualavio.senior.features.digigold.data.buy

/**
 * One issued gift transaction.
 */
data class DigiGoldIssuedGiftsResponse(
    val id: String?
)
