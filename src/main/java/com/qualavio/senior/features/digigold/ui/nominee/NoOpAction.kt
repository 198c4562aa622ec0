/*
 * Singleton action that does nothing, for callbacks needing no behavior.
 */
package com.qualavio.senior.features.digigold.ui.nominee

object NoOpAction : () -> Unit {
    override fun invoke() {
    }
}
