/*
 * Callback taking no arguments; invoking it changes no state.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

private object AddBankAccountNoOpActionThree : () -> Unit {
    override fun invoke() {
    }
}
