/*
 * Holds the same rate fields as Rate plus taxPrice, with every field nullable and defaulting to
 * null.
 */
package com.qualavio.core.digigold

data class RateResponse(
val expiredAt: String? = null,
val id: String? = null,
val productName: String? = null,
val purityPercentage: String? = null,
val tax: String? = null,
val taxPrice: String? = null,
val type: String? = null,
val value: String? = null
)
