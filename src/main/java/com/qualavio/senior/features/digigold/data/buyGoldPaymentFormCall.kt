/*
 * Packs the amount and rate ID into a payment-form request and sends it through the api.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyPaymentFormRequest

suspend fun DigiGoldRepository.buyGoldPaymentFormCall(amount: Double, rateID: String) =
    api.buyGoldPaymentForm(DigiGoldBuyPaymentFormRequest(amount, rateID))
