package com.qualavio.senior.features.digigold.ui.bankList

/**
 * Empty action of bank list component
 */
internal object BankListEmptyAction : () -> Unit {
    /**
     * Does nothing. It serves where a () -> Unit is required but no action should run.
     */
    override fun invoke() {}
}
