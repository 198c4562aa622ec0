/*
 * Wraps the transaction ID in a confirm request and sends it through the api's buy-confirm call.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyConfirmeRequest

suspend fun DigiGoldRepository.buyGoldConfirmCall(transactionID: String) =
    api.buyGoldConfirm(DigiGoldBuyConfirmeRequest(transactionID))
