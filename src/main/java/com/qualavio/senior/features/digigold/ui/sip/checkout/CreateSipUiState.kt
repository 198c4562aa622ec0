/*
 * Sealed states of a SIP-creation request, from idle through loading to success or an error
 * message.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import com.qualavio.core.digigold.sip.CreateSipResponse

sealed class CreateSipUiState {
  data object Idle : CreateSipUiState()

  data object Loading : CreateSipUiState()

  data class Success(val response: CreateSipResponse?) : CreateSipUiState()

  data class Error(val message: String) : CreateSipUiState()
}
