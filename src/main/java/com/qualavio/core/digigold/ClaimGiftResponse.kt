package com.qualavio.core.digigold

/**
 * The gift transaction that was claimed.
 */
data class ClaimGiftResponse(
    val id: String? = null,
    val quantity: String? = null,
    val status: String? = null
)
