/*
 * Tracks the SIP investment calculation request through four states; Success wraps a nullable
 * response, so consumers must handle a missing payload, while Error carries only a message.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import com.qualavio.core.digigold.sip.CalculateSipInvestmentResponse

sealed class GetSIPCalculateInvestment {
    data object Idle : GetSIPCalculateInvestment()
    data object Loading : GetSIPCalculateInvestment()
    data class Success(val response: CalculateSipInvestmentResponse?) : GetSIPCalculateInvestment()
    data class Error(val message: String) : GetSIPCalculateInvestment()

}
