/*
 * Wraps a String callback as a function object, passing each argument straight through to
 * disableBankAccount.
 */
package com.qualavio.senior.features.digigold.ui.bankList

private class BankAccountListLayoutDisableLambda(
    private val disableBankAccount: (String) -> Unit,
) : (String) -> Unit {
    override fun invoke(it: String) {
        disableBankAccount(it)
    }
}
