/*
 * A no-argument callback that ignores its call and returns Unit.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

    internal object DigigoldTransactionsScreenNoOp5 : () -> Unit {
    override fun invoke() = Unit
}
