/*
 * Collapses the scaffold's bottom sheet, suspending until the animation ends; call it from a
 * coroutine.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.material.BottomSheetScaffoldState

internal suspend fun collapseBottomSheet(
    scaffoldState: BottomSheetScaffoldState,
) {
    scaffoldState.bottomSheetState.collapse()
}
