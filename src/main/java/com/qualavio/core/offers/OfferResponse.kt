package com.qualavio.core.offers

/**
 * One page of offers.
 */
data class OfferResponse(
    val page: Int = 0,
    val pageSize: Int = 0,
    val rows: List<Offer>? = null,
    val total: Int = 0,
    val totalPages: Int = 0
)
