/*
 * Pairs a status string with a type string for a preference update.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class UpdatePreferenceRequest(
    val status: String,
    val type: String
)
