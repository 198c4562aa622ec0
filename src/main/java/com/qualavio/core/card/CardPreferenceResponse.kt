/*
 * Six mutable on/off flags for a card's channels and features.
 */
package com.qualavio.core.card

data class CardPreferenceResponse(
    var atm: Boolean,
    var pos: Boolean,
    var ecom: Boolean,
    var international: Boolean,
    var dcc: Boolean,
    var contactless: Boolean
)
