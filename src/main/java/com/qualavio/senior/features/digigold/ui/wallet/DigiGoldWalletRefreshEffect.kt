/*
 * Asks the wallet view model to refresh, passing the context of the view supplied at construction.
 */
package com.qualavio.senior.features.digigold.ui.wallet

import android.view.View
import kotlinx.coroutines.CoroutineScope

class DigiGoldWalletRefreshEffect(
    private val viewModel: DigigoldWalletViewModel,
    private val view: View
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refresh(view.context)
    }
}
