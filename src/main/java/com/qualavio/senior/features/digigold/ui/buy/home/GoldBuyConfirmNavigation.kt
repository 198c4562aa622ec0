/*
 * Logs the buy-initiate response. When a response is present, it refreshes the gold price and then
 * hands the response to the success navigation callback. A null value ends after the log.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.ui.home.GoldPriceViewModel
import timber.log.Timber

suspend fun goldBuyConfirmNavigation(
    goldBuyConfirmData: State<DigiGoldBuyInitiateResponse?>,
    goldPriceViewModel: GoldPriceViewModel,
    successNavigation: (DigiGoldBuyInitiateResponse) -> Unit
) {
    Timber.d("goldBuyConfirmData ::::${goldBuyConfirmData.value}")
    goldBuyConfirmData.value?.let {
        // The price fetch is started before navigating.
        goldPriceViewModel.fetchGoldPrice()
        successNavigation.invoke(it)
    }

}
