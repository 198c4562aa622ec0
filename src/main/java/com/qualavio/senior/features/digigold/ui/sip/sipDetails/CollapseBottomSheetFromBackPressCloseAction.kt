package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspends until collapse finishes, so call it from a coroutine, as BackPressCloseAction does.
 */
internal suspend fun collapseBottomSheetFromBackPressCloseAction(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
