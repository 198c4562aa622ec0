/*
 * Sealed set of confirm-payment request states, so a when over them must cover all four.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import com.qualavio.core.digigold.sip.ConfirmPaymentResponse

sealed class ConfirmPaymentUiState {
  data object Idle : ConfirmPaymentUiState()

  data object Loading : ConfirmPaymentUiState()

  /**
   * Success may still carry a null response.
   */
  data class Success(val response: ConfirmPaymentResponse?) : ConfirmPaymentUiState()

  data class Error(val message: String) : ConfirmPaymentUiState()
}
