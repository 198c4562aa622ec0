/*
 * Creates a fresh string state holder for the installment amount, starting as empty text.
 */
package com.qualavio.senior.features.digigold.ui.sip.setupSIP

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object SetupSipInstallmentAmountInit : () -> MutableState<String> {
    override fun invoke(): MutableState<String> {
        return mutableStateOf("")
    }
}
