/*
 * Holds only a nullable value string; unlike the other Waybill, it has no error field.
 */
package com.qualavio.senior.features.cards.senior.network.model.cardInfo

data class Waybill(
    val value: String?
)
