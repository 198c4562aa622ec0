/*
 * Describes one invitation by mobile and relation, plus user info.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class InvitationsItem(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("relation")
    val relation: String,
    var userInfo: UserMetaInfoResponse?
)
