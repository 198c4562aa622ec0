/*
 * Handles the continue tap. It logs an analytics event with the typed target year, writes the year
 * and the year count into the shared LocalDataSIP, then passes that object on through onAction as
 * OnContinueClicked.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

import org.json.JSONObject

/**
 * Implements () -> Unit, so an instance can be passed wherever a plain click lambda is expected.
 */
class SelectYearForSIPContinueClick(
                                    val sipData: LocalDataSIP,
                                    val onAction: (SelectYearForSIPAction) -> Unit,
                                    val yearOfGoalState: MutableState<String>,
                                    val numberOfYearsState: MutableIntState
) :
    () -> Unit {

    /**
     * The year is not checked here; the card disables the button while the year is blank.
     */
    override fun invoke() {

            //analytics
            val params = JSONObject().put("tgt-year", yearOfGoalState.value)
            AnalyticsHelper.trackEvent("dgold.sipcreategoal.year.contn.btn.tap",params)

            // sipData is changed in place before onAction runs, so the handler receives the same
            // object with these fields already set.
            sipData.selectedYear = yearOfGoalState.value
            sipData.numberOfYears = numberOfYearsState.intValue
            onAction(SelectYearForSIPAction.OnContinueClicked(sipData))

    }
}
