/*
 * Collects sheet-visibility booleans, logs each one, and turns it into a blur radius written to
 * the shared int state.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class BottomSheetVisibilityCollector(
    private val blurStateInDP: MutableIntState
) : FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            Timber.d("Bottom sheet is visible")
        } else {
            Timber.d("Bottom sheet is hidden")
        }
        // Blur radius in dp while the sheet is visible
        val blurStateInDpValue = if (value) 4 else 0
        blurStateInDP.intValue = blurStateInDpValue
    }
}
