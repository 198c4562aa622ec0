/*
 * Builds investment summary display objects from SIP investment responses. It adds rupee-formatted
 * amounts, signed percentages, a progress value and an end-date label. The shared quantity
 * formatter comes from the installment mapper.
 */
package com.qualavio.senior.features.digigold.data.sip.mapper

import com.qualavio.core.digigold.sip.CalculateSipInvestmentResponse
import com.qualavio.senior.features.digigold.data.sip.calculateInvestment.CalculateInvestmentDTO
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.utilities.ui.StringHelper
import unnamed.SIPStatus
import unnamed.status

fun List<CalculateSipInvestmentResponse>.toCalculateInvestmentDTOListDto(): List<CalculateInvestmentDTO> {
    return ArrayList(map { it.toCalculateInvestmentDTOListDto() })
}

fun CalculateSipInvestmentResponse.toCalculateInvestmentDTOListDto(): CalculateInvestmentDTO {
    return CalculateInvestmentDTO(
        customerId = customerId,
        sipInvestedValue = sipInvestedValue,
        sipInvestedQuantity = sipInvestedQuantity,
        currentValue = currentValue,
        growthPercentage = growthPercentage,
        formatedSipInvestedValue = "₹ ${sipInvestedValue.formatAmountWithCommas()}",
        formatedSipInvestedQuantity = sipInvestedQuantity.formatedQuantity(),
        formatedGrowthPercentage = growthPercentage.formatedPercentage(),
        formatedCurrentValue = "₹ ${currentValue.formatAmountWithCommas()}",
        progressValue = calculateProgress(100, extractTotalInstallments("P370D")),
        status = SIPStatus.ACTIVE,
        endDateText = endDateText(status = "ACTIVE")
    )
}

/**
 * Null or 0.0 returns null. Otherwise a sign and a space come before the absolute value: -2.5
 * becomes "- 2.5%".
 */
fun Double?.formatedPercentage(): String? {
    if (this == null || this == 0.0)
        return null
    val prefixSymbol = if (this < 0) "-" else "+"
    return "$prefixSymbol ${Math.abs(this)}%"
}

fun extractTotalInstallments(input: String): Int {
    // Keeps only the digits, so "P370D" gives 370. Input with no digits, or a number too large for
    // Int, gives 0.
    return input.filter { it.isDigit() }.toIntOrNull() ?: 0
}

/*
    Returns "Ends on (Approx.):" unless the status is completed or cancelled,
    in which case the status in Pascal case followed by " on:".
 */
private fun endDateText(status: String?): String? {
    // Null or blank status yields null, so no label is shown.
    if (status.isNullOrBlank()) return null
    if (status.equals(SIPStatus.COMPLETED.status(), true).not() &&
        status.equals(SIPStatus.CANCELLED.status(), true).not()
    )
        return "Ends on (Approx.):"
    else
        return "${StringHelper.toPascalCase(status)} on:"
}

// Function to calculate progress percentage
fun calculateProgress(investedAmount: Int, totalInvestment: Int): Int {
    // Guards against division by zero. For example, (100, 370) gives 100/370 ≈ 0.27, times 100 is
    // 27.03, and toInt truncates that to 27.
    return if (totalInvestment > 0) ((investedAmount.toFloat() / totalInvestment) * 100).toInt() else 0
}
