/*
 * Data class holding url, board, mobile and relation as non-null strings.
 */
package com.qualavio.senior.features.cards.child.network.model.register_elder

data class RegisterElderResponse(
        val url: String,
        val board: String,
        val mobile: String,
        val relation: String
)
