package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.runtime.MutableState

internal class NameLengthLimit(
    private val nameOfGoal: MutableState<String>
) : (String) -> Unit {
    // Keeps the goal name to at most 30 characters.
    override fun invoke(newValue: String) {
        // Longer input, including a paste, is cut rather than rejected.
        nameOfGoal.value = newValue.take(30)
    }
}
