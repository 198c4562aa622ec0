/*
 * A flow collector that copies each result's active coin count into the coin store, the stored
 * user meta and the refresh LiveData.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils

import kotlinx.coroutines.flow.FlowCollector

import timber.log.Timber

internal class CoinsViewModelRefreshCoinsCollector(private val viewModel: CoinsViewModel) :
    FlowCollector<CoinsTransactions?> {

    override suspend fun emit(response: CoinsTransactions?) {
        Timber.d("response::::::$response")
        // A null emission is ignored, so observers keep their last value.
        if (response != null) {
            response.let {
                DataStore.saveCurrentCoins(it.activeCoins.toInt())
                val currentUserMeta = UserUtils.getMeta()
                if (currentUserMeta != null) {
                    currentUserMeta.activeCoins = it.activeCoins.toInt()
                    DataStore.saveUserMeta(currentUserMeta)
                }
                // This uses value rather than postValue, so emit must run on the main thread, as
                // LiveData requires.
                viewModel._refreshCoinsMutableLiveData.value = it.activeCoins.toInt()
            }
        }
    }
}
