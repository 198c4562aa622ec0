/*
 * Holds one kit's card record, in which every field is a string except the is_deleted flag.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class Kit(
    val _id: String,
    val card_no: String,
    val card_type: String,
    val expiry_date: String,
    val is_deleted: Boolean,
    val kit_no: String,
    val status: String,
    val updated_by: String
)
