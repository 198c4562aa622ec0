/*
 * Parameters for creating a plan; startDate is nullable, so callers may leave it out.
 */
package com.qualavio.core.digigold.sip

data class CreateSipRequest(
    val frequency: String,
    val installmentAmount: Double,
    val installmentCount: Int,
    val paymentMode: String,
    val type: String,
    val rateId: String,
    val startDate: String?,
    val metadata: SipMetadata
)
