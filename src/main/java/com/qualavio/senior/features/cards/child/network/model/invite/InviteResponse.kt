/*
 * Holds an invite reply: a url and board string, plus the mobile and relation.
 */
package com.qualavio.senior.features.cards.child.network.model.invite

data class InviteResponse(val url: String, val board: String, val mobile: String, val relation: String) {
}
