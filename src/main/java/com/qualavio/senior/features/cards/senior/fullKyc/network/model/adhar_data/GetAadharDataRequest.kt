/*
 * Pairs an otp string with a token string as one value.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data

data class GetAadharDataRequest(
    val otp: String,
    val token: String
)
