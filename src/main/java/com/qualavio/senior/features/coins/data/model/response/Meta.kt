/*
 * Holds optional details for one coin transaction row, and any field may be null.
 */
package com.qualavio.senior.features.coins.data.model.response

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("event_id") val eventID: String? = null,
    @SerializedName("shopify_product_id") val shopifyProductID: String? = null,
    @Transient var eventName:String?=null,
    @SerializedName("type") val type: String? = null

)
