/*
 * Binds one bank-account save request to the repository's API as a suspend call returning the
 * unread Retrofit Response.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.bank_accounts.add.SaveBankAccountRequest
import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import retrofit2.Response

internal class SaveBankAccountsCall(
    private val repository: DigiGoldRepository,
    private val request: SaveBankAccountRequest
) : suspend () -> Response<SaveBankAccountResponse> {
    /**
     * The request is fixed at construction, so every invocation sends the same body.
     */
    override suspend fun invoke() = repository.api.saveBankAccounts(request)
}
