/*
 * Holds one plan record parsed by Gson, mapping snake_case JSON keys such as interval_count onto
 * Kotlin properties.
 */
package com.qualavio.senior.features.cards.child.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON leaves its property
 * null.
 */
data class AvailablePlans(
    @SerializedName("_id")
    var Id : String? = null,
    @SerializedName("payment_gateway_associated_id")
    var paymentGatewayAssociatedId : String? = null,
    @SerializedName("plan")
    var plan : String? = null,
    @SerializedName("active")
    var active : Boolean? = null,
    @SerializedName("amount")
    var amount : Int? = null,
    @SerializedName("currency")
    var currency : String? = null,
    @SerializedName("interval")
    var interval : String? = null,
    @SerializedName("interval_count")
    var intervalCount : Int? = null
)
