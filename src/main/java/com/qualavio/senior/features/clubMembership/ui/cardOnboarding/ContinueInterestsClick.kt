/*
 * Handles the continue tap on the interests step. It always logs an analytics event first. With
 * fewer than two interests picked it shows a toast, and otherwise it stores the picked list in the
 * view model's onboarding data and calls onNext(false).
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import android.widget.Toast

import androidx.compose.runtime.MutableState

import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper

class ContinueInterestsClick(
    private val fromCardDetails: Boolean,
    private val context: Context,
    private val viewModel: CardOnboardingViewModel,
    private val onNext: (Boolean) -> Unit,
    private val interests: MutableState<List<String>>,
) : () -> Unit {
    override fun invoke() {
        val fromCardDetails = fromCardDetails
        val context = context
        // When fromCardDetails is true, removing "fill-" gives
        // "memcard.details.interest.cont.btn.tap".
        AnalyticsHelper.trackEvent(if (fromCardDetails) "memcard.fill-details.interest.cont.btn.tap".replace("fill-", "") else "memcard.fill-details.interest.cont.btn.tap")
        if (interests.value.size < 2) {
            Toast.makeText(
                context,
                R.string.interest_toast,
                Toast.LENGTH_SHORT
            ).show()
        } else {
            val viewModel = viewModel
            viewModel.cardOnboardingData.interests = interests.value
            onNext(false)
        }
    }
}
