/*
 * Holds one waybill value, a string that may be null.
 */
package com.qualavio.core.card

data class Waybill(
    val value: String?
)
