/*
 * Groups an optional Meta with an optional list of VirtualAccountDetail entries; either may be
 * null.
 */
package com.qualavio.senior.features.cards.senior.network.model.cardInfo

data class CardInfoResponseNew(
    val meta: Meta?,
    val virtual_account_details: List<VirtualAccountDetail>?
)
