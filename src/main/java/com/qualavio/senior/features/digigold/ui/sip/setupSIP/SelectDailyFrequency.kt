/*
 * Click callback that records a frequency-type tap in analytics and then switches the shared
 * selected-tab state to daily.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import org.json.JSONObject
import unnamed.SIPFrequency

internal class SelectDailyFrequency(
    private val selectedTabState: MutableState<SIPFrequency>,
) : () -> Unit {
    override fun invoke() {
        // The tab is read before it is reassigned, so the event carries the previously selected
        // frequency in lowercase.
        AnalyticsHelper.trackEvent("dgold.sipcreate.ftype.btn.tap", JSONObject().put("value", selectedTab.toString().lowercase()))
        this.selectedTab = SIPFrequency.DAILY
    }

    private var selectedTab: SIPFrequency
        get() = selectedTabState.value
        set(value) {
            selectedTabState.value = value
        }
}
