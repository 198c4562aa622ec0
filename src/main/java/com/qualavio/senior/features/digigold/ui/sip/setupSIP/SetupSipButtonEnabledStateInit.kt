/*
 * Creates a fresh state holder for the invest button's enabled flag, starting disabled.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SetupSipButtonEnabledStateInit : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
