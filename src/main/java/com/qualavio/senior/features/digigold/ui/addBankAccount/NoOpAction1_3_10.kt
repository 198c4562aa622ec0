package com.qualavio.senior.features.digigold.ui.addBankAccount

/**
 * Stateless callback shared by every caller; invoking it has no effect.
 */
private object NoOpAction1_3_10 : () -> Unit {
    override fun invoke() {
    }
}
