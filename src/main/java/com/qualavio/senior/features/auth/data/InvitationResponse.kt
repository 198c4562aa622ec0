/*
 * Invitation payload with owner, board and relation, each possibly null.
 */
package com.qualavio.senior.features.auth.data

data class InvitationResponse(val owner: Owner?, val board: String?, val relation: String?)
