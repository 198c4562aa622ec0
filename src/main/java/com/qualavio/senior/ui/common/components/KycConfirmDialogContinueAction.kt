/*
 * Callback object that simply calls continueClick whenever it is invoked.
 */
package com.qualavio.senior.ui.common.components

internal class KycConfirmDialogContinueAction(
    private val continueClick: () -> Unit
) : () -> Unit {
    override fun invoke() {
        continueClick()
    }
}
