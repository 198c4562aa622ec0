/*
 * Gson pairs the nested order transaction with payable_amount, read here as an Int, while the
 * order's amount is a Double.
 */
package com.qualavio.senior.features.clubMembership.network.model.membership_upgrade

import com.google.gson.annotations.SerializedName

data class PlanUpgradeResponse(
    @SerializedName("order_transaction")
    val orderTransaction: OrderTransaction,
    @SerializedName("payable_amount")
    val payableAmount: Int
)
