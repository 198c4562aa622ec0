/*
 * Holds billing terms with the amount kept as text; only billingDate may be null.
 */
package com.qualavio.core.digigold.sip

data class SiDetails(
    val billingAmount: String,
    val billingCurrency: String,
    val billingCycle: String,
    val billingInterval: Int,
    val paymentStartDate: String,
    val paymentEndDate: String,
    val billingDate: Int?
)
