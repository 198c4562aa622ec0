/*
 * Wraps one Transaction under the JSON key "transaction", left null when that key is absent.
 */
package com.qualavio.senior.features.cards.senior

import com.google.gson.annotations.SerializedName

data class Transactions(

    @field:SerializedName("transaction")
    val transaction: Transaction? = null
)
