/*
 * Holds the mobile number and relation string sent as an invite request.
 */
package com.qualavio.senior.features.cards.child.network.model.invite

data class InviteRequest(val mobile: String, val relation: String) {
}
