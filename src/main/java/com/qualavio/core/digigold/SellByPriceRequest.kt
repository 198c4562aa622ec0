/*
 * Asks to sell by price against a rate id, with transaction_type defaulting to PRICE.
 */
package com.qualavio.core.digigold

data class SellByPriceRequest(
    val price: Double,
    val rate_id: String,
    val transaction_type: String? = "PRICE"
)
