/*
 * Lists the two user actions that the SIP success screen can raise.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui

sealed class SIPSuccessAction {
  data object GoToViewDetails : SIPSuccessAction()
  data object GoTodDownloadInvoice : SIPSuccessAction()
}
