package com.qualavio.senior.features.digigold.ui.sip

/**
 * Wraps the confirm callback of the SIP goal limit dialog.
 */
internal class SipGoalLimitConfirm(
    private val onConfirm: () -> Unit,
) : () -> Unit {
    /**
     * Forwards to the wrapped callback with nothing added, so an instance can be passed wherever a
     * plain () -> Unit click handler is expected.
     */
    override fun invoke() {
        onConfirm()
    }
}
