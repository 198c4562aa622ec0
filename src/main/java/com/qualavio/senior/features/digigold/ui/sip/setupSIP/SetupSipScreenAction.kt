/*
 * Events the SIP setup screen sends to its host; only the checkout event carries data, the request
 * to pass on to the checkout screen.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal

sealed class SetupSipScreenAction {
  data object OnActionClicked : SetupSipScreenAction()
  data class OnNavigateToCheckoutScreen(val sipData: CreateSIPRequestLocal) : SetupSipScreenAction()
  data object GoToKYCScreen : SetupSipScreenAction()
  data object OnNavigationIconClicked : SetupSipScreenAction()
}
