/*
 * A callback that clears the view model's refresh loading flag and logs completion.
 */
package com.qualavio.senior.features.coins.data

import timber.log.Timber

internal class CoinsViewModelRefreshCoinsOnCompletion(private val viewModel: CoinsViewModel) :
    () -> Unit {

    override fun invoke() {
        viewModel._refreshCoinIsLoading.value = false
        Timber.d("onCompletion")
    }
}
