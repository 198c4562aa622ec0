/*
 * Groups the fields for starting a buy: amount, customer contact details, key, hash values, txnid
 * and nested TransactionDetails; every field is nullable.
 */
package com.qualavio.senior.features.digigold.data.buy

data class DigiGoldBuyInitNew(
    val amount: String?,
    val email: String?,
    val firstName: String?,
    val hash: String?,
    val key: String?,
    val phone: String?,
    val productinfo: String?,
    val transactionDetails: TransactionDetails?,
    val txnid: String?,
    val upiPaymentHash: String?
)
