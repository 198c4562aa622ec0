/*
 * Tells whether a modal bottom sheet is showing: any value other than Hidden, such as Expanded,
 * returns true.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.material.ModalBottomSheetValue

object SetupSipModalSheetStateFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(modalSheetStatus: ModalBottomSheetValue): Boolean {
        return modalSheetStatus != ModalBottomSheetValue.Hidden
    }
}
