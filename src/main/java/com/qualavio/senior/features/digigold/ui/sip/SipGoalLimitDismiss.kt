package com.qualavio.senior.features.digigold.ui.sip

/**
 * Wraps the dismiss callback of the SIP goal limit dialog.
 */
internal class SipGoalLimitDismiss(
    private val onDismiss: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped callback with nothing added, so an instance can be passed wherever a
     * plain () -> Unit click handler is expected.
     */
    override fun invoke() {
        onDismiss()
    }
}
