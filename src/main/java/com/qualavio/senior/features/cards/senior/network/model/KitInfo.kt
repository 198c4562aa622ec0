/*
 * Holds card details for a kit, and every field, expiry date included, is a plain string.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class KitInfo(
    val aliasName: String,
    val cardCategory: String,
    val cardRegStatus: String,
    val cardType: String,
    val expDate: String,
    val fourthLine: String,
    val kitNo: String
)
