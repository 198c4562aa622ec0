/*
 * Reads the shared blur flag on each call, so callers see its current value, not a captured
 * snapshot.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

import androidx.compose.runtime.MutableState

internal class StartBlurAnimationReader(
    private val startBlurAnimationState: MutableState<Boolean>,
) : () -> Boolean {

    override fun invoke(): Boolean {
        return startBlurAnimationState.value
    }
}
