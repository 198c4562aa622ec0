/*
 * Change request metadata whose id is read from the JSON "_id" key; both fields are nullable.
 */
package com.qualavio.core.user.meta

import com.google.gson.annotations.SerializedName

data class ChangeRequestMeta (
    @SerializedName("_id") val id:String? = null,
    val meta: CRMeta?
)
