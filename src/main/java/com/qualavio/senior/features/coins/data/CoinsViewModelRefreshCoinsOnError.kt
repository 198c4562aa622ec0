/*
 * An error callback that logs the message, clears the refresh loading flag and sets the refreshed
 * coin value to null.
 */
package com.qualavio.senior.features.coins.data

import timber.log.Timber

internal class CoinsViewModelRefreshCoinsOnError(private val viewModel: CoinsViewModel) :
    (String) -> Unit {

    override fun invoke(it: String) {
        Timber.d("error::: $it")
        Timber.d("onError")
        viewModel._refreshCoinIsLoading.value = false
        viewModel._refreshCoinsMutableLiveData.value = null
    }
}
