/*
 * Holds one page of card transactions: pagination counters plus a mutable list of results, each
 * pairing an untyped, possibly null balance with a transaction.
 */
package com.qualavio.core.card

data class CardTransactionsResponse(
    val exception: Any,
    val pagination: Pagination,
    var result: MutableList<Result>,
    var handled: Boolean
) {

    data class Pagination(
        val isList: Boolean,
        val pageNo: Int,
        val pageSize: Int,
        val totalElements: Int,
        val totalPages: Int
    )

    data class Result(
        val balance: Any?,
        val transaction: Transaction
    ) {
        /**
         * Every field is nullable, and only beneficiaryName has a constructor default, so callers
         * may omit it.
         */
        data class Transaction(
            val amount: String?,
            val beneficiaryName: String? = "",
            val time: Long?,
            val transactionType: String?,
            val txRef: Long?,
            val type: String?
        )
    }
}
