/*
 * Immutable value holder for one installment record, carrying its identifiers, amount, quantity,
 * retry count, status and payment outcome text.
 */
package com.qualavio.core.digigold.sip

/**
 * Every text field is nullable, so readers must handle absent values, while amount, quantity and
 * retry count are always present.
 */
data class Installment(
    val id: String?,
    val transactionId: String?,
    val sipId: String?,
    val customerId: String?,
    val installmentAmount: Double,
    val installmentDate: String?,
    val sipPlanName: String?,
    val installmentName: String?,
    val frequency: String?,
    val sipType: String?,
    val status: String?,
    val quantity: Double,
    val retryCount: Int,
    val bankReferenceId: String?,
    val failureReason: String?,
    val paymentMessage: String?
)
