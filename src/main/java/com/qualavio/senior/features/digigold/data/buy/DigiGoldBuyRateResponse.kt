/*
 * Quoted gold rate kept as strings; every property defaults to empty, which gives the class a
 * no-argument constructor.
 */
package com.qualavio.senior.features.digigold.data.buy

data class DigiGoldBuyRateResponse(
    val expiredAt: String = "",
    val id: String = "",
    val productName: String = "",
    val purityPercentage: String = "",
    val tax: String = "",
    val taxPrice: String = "",
    val type: String = "",
    val value: String = ""
)
