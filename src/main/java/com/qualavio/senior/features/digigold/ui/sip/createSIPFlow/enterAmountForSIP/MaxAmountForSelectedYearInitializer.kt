/*
 * Returns a new MutableState<Double> starting at 0.0 each time it is invoked.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterAmountForSIP

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object MaxAmountForSelectedYearInitializer : Function0<MutableState<Double>> {
    /**
     * The value is boxed, unlike the MutableDoubleState factory in the next file.
     */
    override operator fun invoke(): MutableState<Double> = mutableStateOf(0.0)
}
