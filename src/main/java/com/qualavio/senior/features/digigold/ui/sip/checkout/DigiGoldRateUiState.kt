/*
 * Sealed states of a gold rate fetch, where Success may hold a null rate response and Error holds
 * a message.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import com.qualavio.core.digigold.RateResponse

sealed class DigiGoldRateUiState {
  data object Idle : DigiGoldRateUiState()

  data object Loading : DigiGoldRateUiState()

  data class Success(val rateResponse: RateResponse?) : DigiGoldRateUiState()

  data class Error(val message: String) : DigiGoldRateUiState()
}
