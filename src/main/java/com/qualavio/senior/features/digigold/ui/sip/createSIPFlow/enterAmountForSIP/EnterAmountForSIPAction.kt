/*
 * Defines the two events the SIP amount screen reports: going back, or continuing with the entered
 * SIP data.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

sealed class EnterAmountForSIPAction {
    data object OnForSIPActionClicked: EnterAmountForSIPAction()
    data class OnContinueClicked(val sipData: LocalDataSIP): EnterAmountForSIPAction()
}
