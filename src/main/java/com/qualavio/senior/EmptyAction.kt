/*
 * Shared no-op action for places needing a zero-argument callback.
 */
package com.qualavio.senior

object EmptyAction : () -> Unit {
    override fun invoke() {}
}
