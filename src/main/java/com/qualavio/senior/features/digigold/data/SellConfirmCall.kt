/*
 * Binds one sell-confirm request to the repository's API as a suspend call yielding the raw
 * Retrofit Response.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmRequest
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import retrofit2.Response

internal class SellConfirmCall(
    private val repository: DigiGoldRepository,
    private val request: SellConfirmRequest
) : suspend () -> Response<SellConfirmResponse> {
    /**
     * Each invocation resends the same captured request; status handling is left to the caller.
     */
    override suspend fun invoke() = repository.api.sellConfirm(request)
}
