/*
 * Disables a bank account by id: checks connectivity, calls disableBankAccountCall through
 * safeApiCallV1, emits the success data to the collector and passes the error text to onError.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.digigold.data.bank_accounts.disable.DisableBankAccountResponse
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal suspend fun DigiGoldRepository.disableBankAccount(
    collector: FlowCollector<DisableBankAccountResponse>,
    id: String,
    onError: (String) -> Unit,
) {
    Timber.d("disableBankAccounts id::::::$id")
    // When offline no call is made, and only onError is told.
    if (!networkManager.isNetworkConnected()) {
        onError("No Internet")
        return
    }
    // Results other than Success or Error reach neither the collector nor onError.
    safeApiCallV1{disableBankAccountCall(id)}.also { result ->
          when (result) {
              is BaseRepository.Result.Success -> {
                  Timber.d("result.data data::::::${result.data}")
                  collector.emit(result.data as DisableBankAccountResponse)
              }
              is BaseRepository.Result.Error -> {
                  Timber.d("onError1::::::${result}")
                  onError(result.error)
              }
              else -> {}
          }
    }
}
