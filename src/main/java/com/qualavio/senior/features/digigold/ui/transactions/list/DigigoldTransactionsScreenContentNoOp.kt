/*
 * A callback that takes a transaction Content and does nothing with it.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import com.qualavio.senior.features.digigold.data.transactions.Content

    internal object DigigoldTransactionsScreenContentNoOp : (Content) -> Unit {
    override fun invoke(content: Content) = Unit
}
