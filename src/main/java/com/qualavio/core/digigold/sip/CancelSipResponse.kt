/*
 * Describes a cancelled SIP plan: schedule, installment amount, payment mode, status and
 * SipMetadata, all declared non-null.
 */
package com.qualavio.core.digigold.sip

data class CancelSipResponse(
    val id: String,
    val customerId: String,
    val planName: String,
    val frequency: String,
    val installmentAmount: Double,
    val startDate: String,
    val duration: String,
    val paymentMode: String,
    val type: String,
    val status: String,
    val metadata: SipMetadata
)
