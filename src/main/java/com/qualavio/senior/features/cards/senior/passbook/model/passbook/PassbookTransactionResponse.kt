/*
 * Models a passbook transaction listing as a list of entries, each pairing a balance with a
 * transaction record whose fields are immutable properties.
 */
package com.qualavio.senior.features.cards.senior.passbook.model.passbook

/**
 * Because the response extends ArrayList, it is itself the list, so callers can index, iterate or
 * check its size directly, and an empty response is an empty list.
 */
class PassbookTransactionResponse: ArrayList<PassbookTransactionResponse.PassbookTransactionResponseItem>() {
        /**
         * Each entry pairs a balance typed Any, so any value kind fits, with one Transaction.
         */
        data class PassbookTransactionResponseItem(
            val balance: Any,
            val transaction: Transaction
        )


    /**
     * The balance, converted_amount and tx_ref fields are Int, while amount is a String, so
     * callers must parse amount before doing arithmetic with it.
     */
    data class Transaction(
    val account_no: Any,
    val acquirer_id: Any,
    val amount: String,
    val auth_code: Any,
    val balance: Int,
    val bank_tid: String,
    val beneficiary_id: String,
    val beneficiary_name: String,
    val beneficiary_type: Any,
    val beneficiary_wallet: String,
    val bill_ref_no: Any,
    val business_id: Any,
    val conv_details: Any,
    val converted_amount: Int,
    val description: String,
    val dispute_ref: Any,
    val disputed_dto: Any,
    val external_transaction_id: String,
    val fx_conv_details: Any,
    val kit_no: String,
    val limit_currency_code: Any,
    val mcc: Any,
    val network_type: Any,
    val other_party_id: String,
    val other_party_name: String,
    val retrival_reference_no: Any,
    val sor_txn_id: String,
    val status: Any,
    val time: Long,
    val transaction_currency_code: Any,
    val transaction_status: String,
    val transaction_type: String,
    val tx_ref: Int,
    val txn_origin: String,
    val type: String,
    val your_wallet: String
    )
}
