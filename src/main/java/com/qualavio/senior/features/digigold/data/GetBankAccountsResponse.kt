/*
 * Calls api.getBankAccounts with no arguments, returning the response body.
 */
package com.qualavio.senior.features.digigold.data

internal suspend fun DigiGoldRepository.getBankAccountsResponse() = api.getBankAccounts().body()
