/*
 * Singleton callback whose invocation does nothing and returns Unit.
 */
package com.qualavio.senior.ui.common.components

internal object ConfirmationDialogPreviewDismissAction : () -> Unit {
    override fun invoke() {}
}
