/*
 * Returns the wallet response body from getWallet, or null when Retrofit provides none.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse

internal suspend fun DigiGoldRepository.fetchWallet(): DigiGoldWalletResponse? =
    api.getWallet().body()
