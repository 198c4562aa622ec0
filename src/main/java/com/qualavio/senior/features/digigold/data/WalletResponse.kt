/*
 * Defers a wallet request; an unsuccessful response yields null through body().
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse

internal fun DigiGoldRepository.walletResponse(): suspend () -> DigiGoldWalletResponse? = { api.getWallet().body() }
