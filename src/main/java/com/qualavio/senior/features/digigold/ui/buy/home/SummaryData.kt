/*
 * Groups gold quantity, value, rate, total price and timer as strings; sellType defaults to false,
 * and tax and endTime may be null.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

data class SummaryData(
    val goldQuantity: String,
    val goldValue: String,
    val goldRate: String,
    val totalPRice: String,
    val sellType: Boolean = false,
    val timer : String,
    val tax : String?,
    val endTime : String?
)
