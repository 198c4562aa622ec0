/*
 * Immutable summary of one SIP: its investment, returns, return percentage, active flag, type and
 * name.
 */
package com.qualavio.senior.features.digigold.ui.sip

data class SIPDetails(
    val investment: Int,
    val returns: Int,
    val returnsPercentage: Int,
    val isActive: Boolean,
    val sipType: SipType,
    val name: String,
)
