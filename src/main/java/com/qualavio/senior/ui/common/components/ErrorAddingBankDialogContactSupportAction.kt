/*
 * Callback object that forwards every invocation straight to contactSupport, adding nothing.
 */
package com.qualavio.senior.ui.common.components

internal class ErrorAddingBankDialogContactSupportAction(
    private val contactSupport: () -> Unit
) : () -> Unit {
    override fun invoke() {
        contactSupport()
    }
}
