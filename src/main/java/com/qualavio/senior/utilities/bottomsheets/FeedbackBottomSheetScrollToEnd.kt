/*
 * Suspends while it animates the scroll to its current maxValue, which is the end of the content.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.foundation.ScrollState

internal suspend fun feedbackBottomSheetScrollToEnd(scrollState: ScrollState) {
    scrollState.animateScrollTo(scrollState.maxValue)
}
