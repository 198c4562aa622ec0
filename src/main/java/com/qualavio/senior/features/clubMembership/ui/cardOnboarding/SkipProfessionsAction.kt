/*
 * On a tap, logs the profession skip event, then calls the view model's updateProfileMeta with the
 * given context and false.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import android.content.Context
import com.qualavio.senior.core.AnalyticsHelper

private class SkipProfessionsAction(private val viewModel: CardOnboardingViewModel, private val context: Context) : () -> Unit {
                override fun invoke() {
                    // Track skip profession/field of work
                    AnalyticsHelper.trackEvent("memcard.fill-details.profession.skip.btn.tap")
                    viewModel.updateProfileMeta(context,false)
                }
            }
