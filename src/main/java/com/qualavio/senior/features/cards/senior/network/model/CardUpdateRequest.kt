/*
 * Immutable request holding two non-null strings, a flag and a reason.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CardUpdateRequest(val flag : String, val reason : String)
