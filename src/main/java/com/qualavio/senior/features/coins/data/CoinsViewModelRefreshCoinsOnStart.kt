/*
 * A start callback that sets the view model's refresh loading flag to true.
 */
package com.qualavio.senior.features.coins.data

internal class CoinsViewModelRefreshCoinsOnStart(private val viewModel: CoinsViewModel) : () -> Unit {

    override fun invoke(){
         viewModel._refreshCoinIsLoading.value = true
    }
}
