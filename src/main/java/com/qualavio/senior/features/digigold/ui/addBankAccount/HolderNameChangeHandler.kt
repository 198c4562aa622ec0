/*
 * Text-change callback that copies each input value, unchanged, into the shared holder name state.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.MutableState

private class HolderNameChangeHandler constructor(
    val holderName: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(value: String) {
        holderName.value = value
    }

}
