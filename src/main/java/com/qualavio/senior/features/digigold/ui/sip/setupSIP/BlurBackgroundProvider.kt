/*
 * Wraps the blur flag as a function that reads the state's current value on each call.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState

internal class BlurBackgroundProvider(
    private val blurBackground: MutableState<Boolean>
) : () -> Boolean {
    override fun invoke(): Boolean = blurBackground.value
}
