package com.qualavio.senior.features.digigold.data.transactions

/**
 * The PayU UPI failure answer: field9 carries the reason, e.g. "No Upi apps present and collect
 * disabled.".
 */
data class FailedPayment(
    val status: String?,
    val result: Result?
) {
    data class Result(
        val status: String?,
        val field9: String?
    )
}
