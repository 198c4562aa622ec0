/*
 * Passes the bank-account ID unchanged to the api's disable-account call.
 */
package com.qualavio.senior.features.digigold.data

suspend fun DigiGoldRepository.disableBankAccountCall(id: String) =
    api.disableBankAccount(id)
