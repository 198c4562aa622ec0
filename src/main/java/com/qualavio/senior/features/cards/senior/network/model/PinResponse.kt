package com.qualavio.senior.features.cards.senior.network.model

/**
 * Body of GET /api/v1/card/pci_set_pin: the url of the issuer's set-PIN page, with the same shape (url, handled) as
 * the view-card answer.
 */
typealias PinResponse = ViewCardResponse
