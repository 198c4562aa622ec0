/*
 * Wraps a waybill that may be absent, so the field is nullable.
 */
package com.qualavio.core.card

data class Meta(
    val waybill: Waybill?
)
