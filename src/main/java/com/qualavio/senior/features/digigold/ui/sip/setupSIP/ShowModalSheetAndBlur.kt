/*
 * Shows the modal bottom sheet and then turns on the background blur.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState

import kotlinx.coroutines.CoroutineScope

internal class ShowModalSheetAndBlur(
    private val modalSheetState: ModalBottomSheetState,
    private val blurBackground: MutableState<Boolean>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // show suspends while the sheet animates. The blur is set only once show returns, so a
        // cancelled show leaves the blur off.
        modalSheetState.show()
        blurBackground.value = true
    }
}
