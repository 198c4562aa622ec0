/*
 * Links a family member's mobile and relation to their acceptance flag and user info.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class FamilyList(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("relation")
    val relation: String,
    val accepted: Boolean,
    var userInfo: UserInfoResponse?,
    var userMetaInfo : UserMetaInfoResponse?)
