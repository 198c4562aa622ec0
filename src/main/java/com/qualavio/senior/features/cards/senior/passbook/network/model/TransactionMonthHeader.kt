/*
 * Month header row in the ITransactionItem family, carrying received and spent totals as Doubles.
 */
package com.qualavio.senior.features.cards.senior.passbook.network.model

data class TransactionMonthHeader(
    val monthName: String,
    val received: Double,
    val spent: Double,
) : ITransactionItem
