/*
 * Tracks the SIP report request: Idle before any call, Loading while pending, then Success with a
 * possibly null response or Error.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import com.qualavio.core.digigold.sip.SipReportResponse

sealed class GetSIPReportState {
    data object Idle : GetSIPReportState()
    data object Loading : GetSIPReportState()
    data class Success(val response: SipReportResponse?) : GetSIPReportState()
    data class Error(val message: String) : GetSIPReportState()

}
