/*
 * File-private no-op callback object; its invoke performs no work at all.
 */
package com.qualavio.senior.ui.common.toolbar

private object CenteredTitleToolbar2PreviewActionNoop : () -> Unit {
    override fun invoke() {
    }
}
