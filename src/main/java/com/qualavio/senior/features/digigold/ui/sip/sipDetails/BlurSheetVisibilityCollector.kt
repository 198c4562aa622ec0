/*
 * Turns a stream of sheet-visibility booleans into a blur amount: each emitted value overwrites
 * the shared int state and logs which case it took.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class BlurSheetVisibilityCollector(
    private val blurStateInDP: MutableIntState,
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        // Example: emit(true) sets the state to 4, and emit(false) sets it back to 0.
        blurStateInDP.intValue = if (value) readBlurSheetVisible() else readBlurSheetHidden()
    }

    private fun readBlurSheetVisible(): Int {
        Timber.d("Bottom sheet is visible")
        return 4
    }

    private fun readBlurSheetHidden(): Int {
        Timber.d("Bottom sheet is hidden")
        return 0
    }
}
