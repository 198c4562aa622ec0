package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspends until collapse finishes, so call it from a coroutine, as CancelSheetDismissAction does.
 */
internal suspend fun collapseBottomSheetFromCancelSheetDismissAction(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
