/*
 * Turns a click into a buy-gold callback that runs only when the observed wallet state holds a
 * response.
 */
package com.qualavio.senior.features.digigold.ui.home

import androidx.compose.runtime.State
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.utilities.isNull

class BuyGoldClick(
    private val walletData: State<DigiGoldWalletResponse?>,
    private val buyGoldClick: (walletDetails: DigiGoldWalletResponse) -> Unit
):() -> Unit{
    override fun invoke() {
        // Both the isNull check and the let skip a null wallet, so a click before any wallet data
        // arrives does nothing.
        if (!isNull(walletData.value)) {
            walletData.value?.let {
                buyGoldClick(it)
            }
        }
    }
}
