/*
 * Groups an account name, IFSC code, type and van, each possibly null.
 */
package com.qualavio.core.card

data class VirtualAccountDetail(
    val account_name: String?,
    val ifsc_code: String?,
    val type: String?,
    val van: String?
)
