package com.qualavio.senior.ui.common.components

/**
 * Does nothing when invoked; one shared object serves every caller.
 */
internal object ConfirmationDialogSavePreviewAction2 : () -> Unit {
    override fun invoke() {}
}
