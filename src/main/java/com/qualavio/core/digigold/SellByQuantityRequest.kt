/*
 * Asks to sell a quantity against a rate id, with transaction_type defaulting to GMS.
 */
package com.qualavio.core.digigold

data class SellByQuantityRequest(
    val quantity: Double?,
    val rate_id: String?,
    val transaction_type: String? = "GMS"
)
