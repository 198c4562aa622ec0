/*
 * Request body pairing a required status string with a type string.
 */
package com.qualavio.core.card

data class CardUpdatePreferenceRequest(
    val status: String,
    val type: String
)
