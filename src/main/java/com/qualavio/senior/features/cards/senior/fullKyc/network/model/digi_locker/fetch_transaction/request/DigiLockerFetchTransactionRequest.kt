/*
 * Request body for a DigiLocker fetch-transaction call, holding a nullable transaction id.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.request

data class DigiLockerFetchTransactionRequest(
    val txn_id: String?
)
