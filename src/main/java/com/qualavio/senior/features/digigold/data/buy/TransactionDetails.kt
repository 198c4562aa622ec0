/*
 * Groups one transaction's customer details, product, price, quantity, status, time and the Rate
 * it used, plus a list of charges.
 */
package com.qualavio.senior.features.digigold.data.buy

/**
 * Every property is nullable with no default, so each argument must be passed explicitly.
 */
data class TransactionDetails(
    val charges: List<Charge?>?,
    val customerDistributorName: String?,
    val customerEmail: String?,
    val customerId: String?,
    val customerMobileNumber: String?,
    val customerName: String?,
    val distributorTransactionId: Any?,
    val expiredAt: String?,
    val failureMessage: Any?,
    val id: String?,
    val price: String?,
    val productName: String?,
    val quantity: String?,
    val rate: Rate?,
    val status: String?,
    val time: String?,
    val type: String?
) {
    /**
     * Each charge pairs an id and type with a String value, and the charges list and its elements
     * may both be null.
     */
    data class Charge(
        val id: String?,
        val type: String?,
        val value: String?
    )
}
