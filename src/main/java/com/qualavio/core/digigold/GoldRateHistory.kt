/*
 * Groups gold price series by time span, from five years down to one month; each list defaults to
 * null when absent.
 */
package com.qualavio.core.digigold

data class GoldRateHistory(
    val five_years: List<GoldPrice>? = null,
    val three_years: List<GoldPrice>? = null,
    val one_year: List<GoldPrice>? = null,
    val six_months: List<GoldPrice>? = null,
    val three_months: List<GoldPrice>? = null,
    val one_month: List<GoldPrice>? = null
)
