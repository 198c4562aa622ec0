/*
 * Top of that nesting: id comes from the JSON _id key, and meta may be null.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

data class ChangeRequestMeta(
    @SerializedName("_id")
    val id: String? =null,
    val meta: CRMeta?,
)
