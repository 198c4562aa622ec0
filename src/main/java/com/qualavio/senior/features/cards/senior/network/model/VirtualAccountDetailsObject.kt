/*
 * Holds four required, non-null strings: account_name, ifsc_code, type and van.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class VirtualAccountDetailsObject(
    val account_name: String,
    val ifsc_code: String,
    val type: String,
    val van: String
)
