/*
 * Single-field immutable request body holding only a mobile number string.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

data class SendOtpRequest(
    val mobile: String
)
