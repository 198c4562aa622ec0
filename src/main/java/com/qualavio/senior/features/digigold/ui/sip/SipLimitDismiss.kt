package com.qualavio.senior.features.digigold.ui.sip

/**
 * Wraps the dismiss callback of the SIP limit dialog.
 */
internal class SipLimitDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped callback unchanged.
     */
    override fun invoke() {
        onDismiss()
    }
}
