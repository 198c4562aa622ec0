/*
 * Immutable bundle of payment form fields, including a hash and nested SiDetails, passed around as
 * one value.
 */
package com.qualavio.core.digigold.sip

/**
 * No field is nullable, so every value must be supplied at construction.
 */
data class PaymentFormData(
    val firstName: String,
    val phone: String,
    val key: String,
    val hash: String,
    val txnid: String,
    val productinfo: String,
    val email: String,
    val amount: Double,
    val pg: String,
    val bankcode: String,
    val si: Int,
    val quantity: Double,
    val api_version: Int,
    val si_details: SiDetails
)
