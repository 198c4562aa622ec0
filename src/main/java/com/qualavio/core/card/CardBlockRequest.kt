/*
 * POST body for blocking a card, carrying a flag and a reason.
 */
package com.qualavio.core.card

data class CardBlockRequest(val flag: String, val reason: String)
