package com.qualavio.senior.features.digigold.data.history

import com.qualavio.core.digigold.GoldRateHistory

/**
 * The price history JSON: content holds the one_month ... five_years lists of date and gdPrice,
 * in the library's GoldRateHistory shape.
 */
data class GoldRateHistoryResponse(
    val content: GoldRateHistory
)
