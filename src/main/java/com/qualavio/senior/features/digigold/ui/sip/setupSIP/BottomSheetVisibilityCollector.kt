/*
 * Turns each emitted bottom-sheet visibility flag into a blur amount in a shared int state, so
 * anything reading that state follows the latest emission.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class BottomSheetVisibilityCollector(
    private val blurStateInDp: MutableIntState
) : FlowCollector<Boolean> {
    // Blurs the background by 4 dp while the bottom sheet is shown
    override suspend fun emit(value: Boolean) {
        if (value) {
            Timber.d("Bottom sheet is visible")
            blurStateInDp.intValue = 4
        } else {
            Timber.d("Bottom sheet is hidden")
            // Zero removes the blur once the sheet hides.
            blurStateInDp.intValue = 0
        }
    }
}
