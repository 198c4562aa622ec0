/*
 * Records whether an update request succeeded; only handled is mutable, and it defaults to false.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CardUpdateResponseLiveData(
    val success: Boolean,
    val updatePreferenceRequest: UpdatePreferenceRequest,
    var handled: Boolean = false
)
