/*
 * Pairs a SIP frequency with the per-installment amount, which suggestSipFrequency computes as the
 * goal divided by periods per year.
 */
package com.qualavio.senior.features.digigold.data.sip

import unnamed.SIPFrequency

data class SipSuggestion(val frequency: SIPFrequency, val amount: Double)
