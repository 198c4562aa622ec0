/*
 * Carries one plan record in which every field is nullable, so any missing value stays null, and
 * promoCode accepts a value of any type.
 */
package com.qualavio.senior.features.digigold.data.sip.list

data class SIPItem(
    val balance: Double?,
    val duration: String?,
    val frequency: String?,
    val id: String?,
    val installmentAmount: Int?,
    val paymentMode: String?,
    val planName: String?,
    val promoCode: Any?,
    val startDate: String?,
    val status: String?,
    val type: String?
)
