/*
 * Immutable request body holding an OTP, a card type and an alias name.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

data class RegisterRequest(
    val otp: String,
    val card_type: String,
    val alias_name: String
)
