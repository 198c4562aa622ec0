/*
 * Events the naming screen reports to its fragment: a back request, or continuing with the SIP
 * data to forward.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

sealed class EnterNameForSIPScreenAction {
    data object OnActionClickedEnter: EnterNameForSIPScreenAction()
    data class OnContinueClicked(val sipData: LocalDataSIP): EnterNameForSIPScreenAction()

}
