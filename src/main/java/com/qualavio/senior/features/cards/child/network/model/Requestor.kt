/*
 * Gson model of a requestor with _id, mobile and board, all nullable and null by default.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class Requestor(

    @SerializedName("_id") var id: String? = null,
    @SerializedName("mobile") var mobile: String? = null,
    @SerializedName("board") var board: String? = null

)
{}
