/*
 * Confirms a sell transaction with a bank account id and an OTP, with all three fields required.
 */
package com.qualavio.core.digigold

data class SellConfirmRequest(
    val bank_account_id: String,
    val otp: String,
    val transaction_id: String
)
