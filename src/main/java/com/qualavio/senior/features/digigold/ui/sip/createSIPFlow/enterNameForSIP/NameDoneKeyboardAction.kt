/*
 * Runs when the keyboard's done action fires. It hides the keyboard if a controller exists, saves
 * the name into the shared SIP data and sends a continue action.
 */
package com.qualavio.senior.features.digigold.ui.sip.createSIPFlow.enterNameForSIP

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

internal class NameDoneKeyboardAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val sipData: LocalDataSIP,
    private val onAction: (EnterNameForSIPScreenAction) -> Unit,
    private val nameOfGoal: MutableState<String>,
) : (KeyboardActionScope) -> Unit {
    override fun invoke(p1: KeyboardActionScope) {
        keyboardController?.hide()
        // The name is stored exactly as typed. Unlike the continue button, an empty name is not
        // replaced by Custom, and no analytics event is logged.
        sipData.bucketName = nameOfGoal.value
        onAction(EnterNameForSIPScreenAction.OnContinueClicked(sipData))
    }
}
