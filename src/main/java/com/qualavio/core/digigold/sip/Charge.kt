/*
 * A charge entry pairing an id and type with a numeric value.
 */
package com.qualavio.core.digigold.sip

data class Charge(
    val id: String,
    val type: String,
    val value: Double
)
