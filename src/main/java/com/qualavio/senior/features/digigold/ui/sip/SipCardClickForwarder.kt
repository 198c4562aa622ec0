/*
 * Function object that passes each clicked SipType straight through to the wrapped callback.
 */
package com.qualavio.senior.features.digigold.ui.sip

class SipCardClickForwarder(
    private val onClick: (SipType) -> Unit
) : (SipType) -> Unit by { currentItem ->
    onClick(currentItem)
}
