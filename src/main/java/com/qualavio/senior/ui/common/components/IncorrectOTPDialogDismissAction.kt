/*
 * Forwards each invocation unchanged to the wrapped onDismiss callback, with no extra behavior.
 */
package com.qualavio.senior.ui.common.components

internal class IncorrectOTPDialogDismissAction(
    private val onDismiss: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss()
    }
}
