/*
 * A do-nothing action that callers can pass wherever a () -> Unit is expected.
 */
package com.qualavio.senior.features.events.session

internal object EmptyZoomJoinAction : () -> Unit {
    override fun invoke() {
    }
}
