package com.qualavio.senior.features.digigold.ui.sip

/**
 * Wraps the confirm callback of the SIP limit dialog.
 */
internal class SipLimitConfirm(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped callback unchanged.
     */
    override fun invoke() {
        onConfirm()
    }
}
