/*
 * Server's description of a newly created plan, returned by createSip, with payment form data,
 * charges, tax and first auto-debit date.
 */
package com.qualavio.core.digigold.sip

data class CreateSipResponse(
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
    val paymentFormData: PaymentFormData,
    val tax: Int,
    val firstAutoDebitDate: String,
    val charges: List<Charge>,
    val metadata: SipMetadata
)
