/*
 * Immutable row describing a plan entry, with its schedule, amount, payment mode, status and
 * balance.
 */
package com.qualavio.core.digigold.sip

/**
 * Only promoCode and metadata may be null, and data-class equality compares every field.
 */
data class Row(
    val id: String,
    val planName: String,
    val startDate: String,
    val duration: String,
    val frequency: String,
    val installmentAmount: Double,
    val paymentMode: String,
    val type: String,
    val promoCode: String?,
    val status: String,
    val balance: Double,
    val metadata: SipMetadata?
)
