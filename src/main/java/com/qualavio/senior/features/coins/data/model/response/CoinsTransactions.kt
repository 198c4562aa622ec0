/*
 * Holds a page of coin transaction rows, with paging counts and the active coins balance, as read
 * from JSON by Gson.
 */
package com.qualavio.senior.features.coins.data.model.response

import com.google.gson.annotations.SerializedName

data class CoinsTransactions(var rows: List<Row>,
                             val total: Int,
                             val totalPages: Int,
                             @SerializedName("active_coins") val activeCoins: Long){
    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it.
     */
    var handled=false
}
