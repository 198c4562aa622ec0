package com.qualavio.core.membership

import com.google.gson.annotations.SerializedName

/**
 * The order to pay for the upgrade and what is left to pay.
 */
data class UpgradeMembershipResponse(
    @SerializedName("order_transaction")
    val orderTransaction: OrderTransaction,
    @SerializedName("payable_amount")
    val payableAmount: Int
)
