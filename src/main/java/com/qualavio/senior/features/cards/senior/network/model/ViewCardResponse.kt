/*
 * Carries a card URL and a handled flag that starts false and can be changed after construction.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class ViewCardResponse(
    val url: String,
    var handled: Boolean = false
)
