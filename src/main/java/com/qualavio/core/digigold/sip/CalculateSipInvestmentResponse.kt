/*
 * Carries calculated SIP figures as doubles; only customerId may be null.
 */
package com.qualavio.core.digigold.sip

data class CalculateSipInvestmentResponse(
    val customerId: String?,
    val sipInvestedValue: Double,
    val sipInvestedQuantity: Double,
    val currentValue: Double,
    val growthPercentage: Double
)
