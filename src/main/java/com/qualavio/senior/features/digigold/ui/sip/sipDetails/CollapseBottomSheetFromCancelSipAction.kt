/*
 * Suspends until the scaffold's bottom sheet finishes collapsing; CancelSipAction calls it inside
 * a launched coroutine.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun collapseBottomSheetFromCancelSipAction(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
