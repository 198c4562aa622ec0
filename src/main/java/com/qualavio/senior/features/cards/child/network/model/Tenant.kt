package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

/** The tenant named in the user meta (get_meta "tenant"). */
data class Tenant(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
)
