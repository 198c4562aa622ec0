/*
 * Exposes the shared blur flag as a no-argument lambda that reads its current value on every call.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.selectYearForSIP

import androidx.compose.runtime.MutableState

internal class BlurBackgroundProvider(
    private val blurBackground: MutableState<Boolean>
) : () -> Boolean {

    override fun invoke(): Boolean {
        return blurBackground.value
    }
}
