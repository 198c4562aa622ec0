/*
 * Handles the OK tap on the congratulations card: it records an analytics event, sets
 * showSuccessAlert to false, then calls onNext(false).
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper

internal class CongratsOkAction(
                        private val onNext: (Boolean) -> Unit,
                        private val showSuccessAlert: MutableState<Boolean>
                    ) : () -> Unit {
                        override fun invoke() {
                            AnalyticsHelper.trackEvent("memcard.congrats.ok.btn.tap")
                            // The flag is cleared before onNext runs, so it is already false when
                            // the callback executes.
                            showSuccessAlert.value = false
                            onNext(false)
                        }
                    }
