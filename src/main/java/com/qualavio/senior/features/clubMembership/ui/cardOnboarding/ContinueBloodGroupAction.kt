/*
 * Saves the chosen blood group on the onboarding data when the user continues, then moves the flow
 * on and logs a tap event. The index it reads comes from the shared state that the
 * SelectBloodGroup actions write.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState

import com.qualavio.senior.core.AnalyticsHelper

class ContinueBloodGroupAction(
    private val viewModel: CardOnboardingViewModel,
    private val bloodGroupMap: Map<Number, String>,
    private val onNext: (Boolean) -> Unit,
    private val fromCardDetails: Boolean,
    private val selectedBloodGroup: MutableState<Int>
) : () -> Unit {
    override fun invoke() {
        // A negative index leaves the stored value unchanged. An index missing from the map stores
        // null.
        if (selectedBloodGroup.value >= 0) {
            viewModel.cardOnboardingData.bloodGroup = bloodGroupMap[selectedBloodGroup.value]

        }
        // Passes false, where SkipBloodGroupAction passes true.
        onNext(false)
        // Coming from card details, the event name drops the "fill-" part
        AnalyticsHelper.trackEvent("memcard.fill-details.bloodgrp.cont.btn.tap".let { if (fromCardDetails) it.replace("fill-","") else it })
    }

}
