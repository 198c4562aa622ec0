/*
 * Lists the navigation actions the SIP details screen can raise; none carries data, so a handler
 * matches on the object alone.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

sealed class SipDetailsAction {
    data object GoToCancelSipScreen : SipDetailsAction()
    data object GoToViewFullStatement : SipDetailsAction()
    data object GoToUpcomingInstalment : SipDetailsAction()
    data object GoToPreviousInstalment : SipDetailsAction()
    data object GoToBackNavigation : SipDetailsAction()

}
