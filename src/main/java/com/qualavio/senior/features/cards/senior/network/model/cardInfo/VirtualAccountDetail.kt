/*
 * Same four fields as VirtualAccountDetailsObject, but each may be null, so readers must check.
 */
package com.qualavio.senior.features.cards.senior.network.model.cardInfo

data class VirtualAccountDetail(
    val account_name: String?,
    val ifsc_code: String?,
    val type: String?,
    val van: String?
)
