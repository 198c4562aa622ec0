/*
 * POST body for the card info lookup, keyed by mobile number.
 */
package com.qualavio.core.card

data class CardInfoRequest(val mobile: String)
