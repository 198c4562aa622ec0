/*
 * The sealed set of actions the cancelled screen reports to its host, with a single case.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipCancel

sealed class SipCancelledAction {
    data object OnCheckDetails : SipCancelledAction()

}
