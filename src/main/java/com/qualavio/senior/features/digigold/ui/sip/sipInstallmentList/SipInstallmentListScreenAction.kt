/*
 * Lists the three requests the installment list screen can send its fragment; only viewing details
 * carries data, the tapped installment.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipInstallmentList

import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto

sealed class SipInstallmentListScreenAction {
    data object GoToHelpNavigation : SipInstallmentListScreenAction()
    data object GoToBackNavigation : SipInstallmentListScreenAction()
    data class GoToViewDetails(val data: SipInstallmentListDto) : SipInstallmentListScreenAction()
}
