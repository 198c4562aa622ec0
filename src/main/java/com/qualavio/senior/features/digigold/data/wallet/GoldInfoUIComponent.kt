/*
 * Pairs an integer icon value with a text label for one gold information UI item.
 */
package com.qualavio.senior.features.digigold.data.wallet

data class GoldInfoUIComponent(
    val icon: Int,
    val text: String,
)
