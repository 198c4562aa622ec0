/*
 * Switches the SIP frequency tab to weekly and logs an analytics event for the tap.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper

import org.json.JSONObject

import unnamed.SIPFrequency

internal class SelectWeeklyFrequency(private val selectedTab: MutableState<SIPFrequency>) : () -> Unit {
    override fun invoke() {
        // As with the monthly handler, the event records the previous frequency, because it is
        // sent before the state changes.
        AnalyticsHelper.trackEvent("dgold.sipcreate.ftype.btn.tap", JSONObject().put("value", selectedTab.value.toString()
            .lowercase()))
        selectedTab.value = SIPFrequency.WEEKLY
    }
}
