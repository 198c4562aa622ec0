/*
 * Holds one string constant, PRODUCT, whose value equals its name.
 */
package com.qualavio.senior.features.coins.utils

object CoinConstants {
    const val PRODUCT = "PRODUCT"
}
