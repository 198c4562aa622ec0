/*
 * Returns a new primitive-backed MutableDoubleState starting at 0.0 on every call, so callers
 * never share one instance.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.mutableDoubleStateOf

internal object ShowAmountOfSavingInitializer : Function0<MutableDoubleState> {
    override operator fun invoke(): MutableDoubleState = mutableDoubleStateOf(0.0)
}
