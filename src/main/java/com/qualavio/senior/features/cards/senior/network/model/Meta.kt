/*
 * Wraps one non-null Waybill, which Gson maps under the field name waybill.
 */
package com.qualavio.senior.features.cards.senior.network.model

data class Meta(
    val waybill: Waybill
)
