/*
 * Toggles the cancel-SIP bottom sheet on tap. It logs a tap event, then in a coroutine either
 * expands a collapsed sheet, turning blur on and logging a shown event with the SIP id, or
 * collapses an open sheet and turns blur off.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.json.JSONObject

internal class SipCancelSheetAction(
    private val coroutineScope: CoroutineScope,
    private val scaffoldState: BottomSheetScaffoldState,
    private val sipDetails: SIPListDto,
    private val startBlurAnimation: MutableState<Boolean>,
){
    operator fun invoke() {
        AnalyticsHelper.trackEvent("dgold.sipdetail.cancelsip.btn.tap")
        // expand and collapse suspend while the sheet animates, so they must run inside the
        // launched coroutine.
        coroutineScope.launch {
            if (scaffoldState.bottomSheetState.isCollapsed) {
                startBlurAnimation.value = true
                scaffoldState.bottomSheetState.expand()
                // The shown event is logged only after expand returns.
                val jsonObject = JSONObject().put("id", sipDetails.id)
                AnalyticsHelper.trackEvent("dgold.sipcancel.model.show",jsonObject)
            } else {
                startBlurAnimation.value = false
                scaffoldState.bottomSheetState.collapse()
            }
        }
    }
}
