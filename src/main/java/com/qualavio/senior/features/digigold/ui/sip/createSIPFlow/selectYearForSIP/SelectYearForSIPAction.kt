/*
 * Defines the actions the select-year step can emit: OnContinueClicked carries the SIP data
 * forward, while OnActionClicked carries no data.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

sealed class SelectYearForSIPAction {

    data object OnActionClicked : SelectYearForSIPAction()
    data class OnContinueClicked(val sipData: LocalDataSIP) : SelectYearForSIPAction()
}
