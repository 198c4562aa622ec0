package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspends until collapse finishes, so call it from a coroutine, as FeedbackFormDismissAction does.
 */
internal suspend fun collapseBottomSheetFromFeedbackFormDismissAction(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
