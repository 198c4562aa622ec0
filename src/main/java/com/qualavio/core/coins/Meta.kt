/*
 * Gson model of coin metadata with snake_case keys. eventName is transient, so Gson neither reads
 * nor writes it.
 */
package com.qualavio.core.coins

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("event_id")
    val eventID : String? = null,
    @SerializedName("shopify_product_id")
    val shopifyProductID : String? = null,
    @Transient
    var eventName : String? = null,
    @SerializedName("type")
    val type : String? = null
)
