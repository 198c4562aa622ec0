/*
 * Gson model of one page of issued coins, with active_coins mapped to activeCoins.
 */
package com.qualavio.core.coins

import com.google.gson.annotations.SerializedName

data class CoinsResponse(
    var rows: List<Row>,
    val total: Int,
    val totalPages: Int,
    @SerializedName("active_coins")
    val activeCoins : Long
)
