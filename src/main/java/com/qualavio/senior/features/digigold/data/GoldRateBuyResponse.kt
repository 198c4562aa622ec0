/*
 * Defers a buy-rate request for type; body() gives null when the response is unsuccessful.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse

internal fun DigiGoldRepository.goldRateBuyResponse(type: String): suspend () -> DigiGoldBuyRateResponse? = { api.getBuyRate(type).body() }
