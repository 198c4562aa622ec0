/*
 * Info lookup reply; Gson leaves either field null when absent.
 */
package com.qualavio.core.card

data class CardInfoResponse(
    val meta: Meta?,
    val virtual_account_details: List<VirtualAccountDetail>?
)
