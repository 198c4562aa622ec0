/*
 * Holds the bank account id, OTP and transaction id that confirm a sale.
 */
package com.qualavio.senior.features.digigold.data.sell.confirm

/**
 * Every field is nullable, so the request can be built before all values are known.
 */
data class SellConfirmRequest(
    val bank_account_id: String?,
    val otp: String?,
    val transaction_id: String?,
)
