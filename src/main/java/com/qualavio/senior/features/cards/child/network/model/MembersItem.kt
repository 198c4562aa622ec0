/*
 * Gson model of one member: JSON mobile and relation, plus nullable, reassignable user info.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class MembersItem(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("relation")
    val relation: String,
    var userInfo: UserMetaInfoResponse?
)
