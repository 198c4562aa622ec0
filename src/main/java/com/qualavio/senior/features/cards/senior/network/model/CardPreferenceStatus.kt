/*
 * Two statuses, each carrying a string; NOT_ALLOWED's string drops the underscore.
 */
package com.qualavio.senior.features.cards.senior.network.model

enum class CardPreferenceStatus(val status : String) {
    ALLOWED("ALLOWED"), NOT_ALLOWED("NOTALLOWED")
}
