/*
 * Calls api.getBankAccounts with arguments 0 and 10, returning the response body.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun DigiGoldRepository.getBankAccountsNewResponse() = api.getBankAccounts(0, 10).body()
