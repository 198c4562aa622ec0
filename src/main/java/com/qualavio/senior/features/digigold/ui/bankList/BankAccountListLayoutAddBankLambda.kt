/*
 * Wraps an add-bank callback as a function object that calls it unchanged.
 */
package com.qualavio.senior.features.digigold.ui.bankList

private class BankAccountListLayoutAddBankLambda(
    private val addBank: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        addBank()
    }
}
