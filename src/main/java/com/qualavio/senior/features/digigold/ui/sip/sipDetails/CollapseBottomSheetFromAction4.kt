package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspends until collapse finishes, so call it from a coroutine, as SheetAction4 does.
 */
internal suspend fun collapseBottomSheetFromAction4(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
