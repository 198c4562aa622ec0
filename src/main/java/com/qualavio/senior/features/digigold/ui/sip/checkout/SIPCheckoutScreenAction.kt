/*
 * Events for the SIP checkout screen, covering user taps and navigation targets that carry the
 * data the next screen needs.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import com.qualavio.core.digigold.sip.ConfirmPaymentResponse
import com.qualavio.core.digigold.sip.CreateSipResponse

sealed class SIPCheckoutScreenAction {
  data object OnNavigationIconClicked : SIPCheckoutScreenAction()

  data object OnActionClicked : SIPCheckoutScreenAction()

  data object OnPlayVideoCancelAutoPay : SIPCheckoutScreenAction()

  data object OnPlayVideoSetAutoPay : SIPCheckoutScreenAction()

  /**
   * Carries the created SIP response and the dailySIP flag to the payment step.
   */
  data class GoToPaymentScreen(
    val createSipResponse: CreateSipResponse,
    val dailySIP: Boolean
  ) : SIPCheckoutScreenAction()

  data class GoToSuccessScreen(val response: ConfirmPaymentResponse) : SIPCheckoutScreenAction()

  /**
   * Carries no data, unlike the success target.
   */
  data object GoToFailureScreen : SIPCheckoutScreenAction()
}
