/*
 * Immutable holder for a PAN check reply: name and date-of-birth match flags, duplicate flag,
 * identifiers, status text and code, and timestamp.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

data class PanAuthenticationResponse(
    val dobMatch: Boolean,
    val duplicate: Boolean,
    val merchantId: String,
    val nameMatch: Boolean,
    val requestId: String,
    val status: String,
    val statusCode: Int,
    val timestamp: Long
)
