package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

/**
 * Suspends until collapse finishes, so call it from a coroutine, as SheetAction2 does.
 */
internal suspend fun collapseBottomSheetFromAction2(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
