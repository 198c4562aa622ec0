/*
 * Handles the continue tap on the professions step. It stores the selected professions in the
 * shared onboarding data, then either calls onNext(false) when opened from card details or saves
 * profile meta, and always logs an analytics event.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper

class ProfessionsContinueAction(
        private val viewModel: CardOnboardingViewModel,
        private val fromCardDetails: Boolean,
        private val onNext: (Boolean) -> Unit,
        private val context: Context,
        private val professions: MutableState<List<String>>
) : () -> Unit {
    override fun invoke() {
        // Written before either branch runs, so the view model's data holds the current selection.
        viewModel.cardOnboardingData.profession = professions.value
        if (fromCardDetails) onNext(false) else viewModel.updateProfileMeta(context, false)

        // From card details, removing "fill-" gives memcard.details.profession.cont.btn.tap.
        AnalyticsHelper.trackEvent(
                if (fromCardDetails)
                        "memcard.fill-details.profession.cont.btn.tap".replace("fill-", "")
                else "memcard.fill-details.profession.cont.btn.tap"
        )
    }
}
