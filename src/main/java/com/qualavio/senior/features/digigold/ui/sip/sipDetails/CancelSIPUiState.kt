/*
 * Models the cancel-SIP request as Idle, Loading, Success or Error; Success may hold a null
 * response, and Error holds only text.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import com.qualavio.core.digigold.sip.CancelSipResponse

sealed class CancelSIPUiState {
    data object Idle : CancelSIPUiState()
    data object Loading : CancelSIPUiState()
    data class Success(val response: CancelSipResponse?) : CancelSIPUiState()
    data class Error(val message: String) : CancelSIPUiState()

}
