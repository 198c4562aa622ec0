/*
 * Waits one second, then sets the overlay to 1 and logs the hint display. If the calling coroutine
 * is cancelled during the delay, both steps are skipped.
 */
package com.qualavio.senior.features.clubMembership.ui.cardOnboarding

import androidx.compose.runtime.MutableState
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.delay

private suspend fun showPhotoHint(imageOverlay: MutableState<Int>) {
    delay(1000)
    imageOverlay.value = 1
    AnalyticsHelper.trackEvent("memcard.create.photo-hint.display")
}
