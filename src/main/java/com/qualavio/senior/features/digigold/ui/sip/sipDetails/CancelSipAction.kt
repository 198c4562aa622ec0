/*
 * Confirms SIP cancellation: it does the same sheet cleanup as the dismiss actions, clearing the
 * blur and feedback-form flags and collapsing the sheet in a coroutine, then asks the view model
 * to cancel the SIP identified by the held details.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CancelSipAction(
    private val coroutineScope: CoroutineScope,
    private val viewModel: SipDetailsScreenViewModel,
    private val sipDetails: SIPListDto,
    private val startBlurAnimationState: MutableState<Boolean>,
    private val showFeedbackFormState: MutableState<Boolean>,
    private val scaffoldState: BottomSheetScaffoldState,
) : () -> Unit {

    override fun invoke() {

        // close bottom sheet with bottom-sheet-UI cleanup
        startBlurAnimationState.value = false
        showFeedbackFormState.value = false
        coroutineScope.launch {
            collapseBottomSheetFromCancelSipAction(scaffoldState)
        }

        // cancel SIP
        viewModel.cancelSIP(sipDetails.id)
    }
}
