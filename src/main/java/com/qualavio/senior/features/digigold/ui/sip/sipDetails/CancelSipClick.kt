/*
 * Forwards each invocation to the wrapped click lambda, adding no behaviour.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipDetails

internal class CancelSipClick(
    private val onClick: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        onClick()
    }
}
