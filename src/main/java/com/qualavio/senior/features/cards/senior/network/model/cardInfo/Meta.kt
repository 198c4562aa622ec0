/*
 * Wraps one nullable Waybill, which resolves to this package's version with a nullable value.
 */
package com.qualavio.senior.features.cards.senior.network.model.cardInfo

data class Meta(
    val waybill: Waybill?
)
