/*
 * Models one paged passbook reply: pagination counters and Result entries that pair an untyped
 * balance with a Transaction; result and handled are var, so they can be reassigned.
 */
package com.qualavio.senior.features.cards.senior.passbook.network.model

data class PassbookPagingResponse(
    val exception: Any,
    val pagination: Pagination,
    var result: List<Result>,
    var handled: Boolean,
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
         * Only this nested type implements ITransactionItem; beneficiaryName defaults to an empty
         * string.
         */
        data class Transaction(
            val amount: String?,
            val beneficiaryName: String? = "",
            val time: Long?,
            val transactionType: String?,
            val txRef: Long?,
            val type: String?
        ) : ITransactionItem
    }
}
