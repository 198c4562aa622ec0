/*
 * Maps a sheet value to visibility: Hidden gives false, and any other value, such as Expanded,
 * gives true.
 */
package com.qualavio.senior.utilities.bottomsheets

import androidx.compose.material.ModalBottomSheetValue

private object FeedbackBottomSheetVisibilityMapper : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(newValue: ModalBottomSheetValue): Boolean {
        return newValue != ModalBottomSheetValue.Hidden
    }
}
