/*
 * Immutable response value; meta is the only nullable field, while kits and
 * virtual_account_details are lists that may be empty.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class CardInfoResponse(
    val _id: String,
    val alias_name: String,
    val business_id: String,
    val entity_id: String,
    val fourth_line: String,
    val is_deleted: Boolean,
    val kits: List<Kit>,
    val virtual_account_details: List<VirtualAccountDetailsObject>,
    val meta: Meta?,
    val updated_by: String,
    val user: String
)
