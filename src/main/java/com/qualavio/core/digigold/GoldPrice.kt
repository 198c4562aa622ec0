/*
 * Pairs a date with a gold price, both kept as nullable, unparsed strings.
 */
package com.qualavio.core.digigold

data class GoldPrice(
    val date: String?,
    val gdPrice: String?
)
