/*
 * Zero-argument callback whose invocation has no effect at all.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

private object AddBankAccountNoOpActionOne : () -> Unit {
    override fun invoke() {
    }
}
