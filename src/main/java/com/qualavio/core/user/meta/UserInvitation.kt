/*
 * One entry of User.userInvitations: a board, its Owner and a relation, each read from the JSON
 * key of the same name.
 */
package com.qualavio.core.user.meta

import com.google.gson.annotations.SerializedName

data class UserInvitation (
    @SerializedName("board") val board:String,
    @SerializedName("owner")  val owner: Owner,
    @SerializedName("relation")  val relation:String
)
