/*
 * Empty marker interface shared by transaction rows, month headers and NoTransaction.
 */
package com.qualavio.senior.features.cards.senior.passbook.network.model

interface ITransactionItem
