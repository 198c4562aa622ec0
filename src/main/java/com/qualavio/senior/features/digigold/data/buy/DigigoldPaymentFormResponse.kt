/*
 * Carries payment-form values as nullable Strings, each defaulting to null, so an instance can be
 * built with any subset of them.
 */
package com.qualavio.senior.features.digigold.data.buy

data class DigigoldPaymentFormResponse(
    val firstName: String? = null,
    val phone: String? = null,
    val key: String? = null,
    val hash: String? = null,
    val upiPaymentHash: String? = null,
    val txnid: String? = null,
    val productinfo: String? = null,
    val email: String? = null,
    val amount: String? = null,
)
