package com.qualavio.senior.features.cards.senior.network.model

/**
 * Body of GET /api/v1/card/fetch_preference: the card's channel switches (atm, pos, ecom, contactless, international,
 * dcc), the shape the library already has.
 */
typealias PreferenceResponse = com.qualavio.core.card.CardPreferenceResponse
