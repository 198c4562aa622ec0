/*
 * Converts core installment records into display objects for an installment list. Raw fields are
 * copied as they are, and formatted text plus Android color and drawable resource ids are added.
 * Each status-derived field is worked out separately from the raw status string by its own helper,
 * which checks it case-insensitively against SIPInstallmentStatus values. Null, blank or completed
 * statuses get the green tick styling in the icon and tint helpers. The helpers keep no state, so
 * the order in which they are called does not matter.
 */
package com.qualavio.senior.features.digigold.data.sip.mapper

import com.qualavio.core.digigold.sip.Installment
import com.qualavio.senior.R
import com.qualavio.senior.features.digigold.data.sip.installMentList.SipInstallmentListDto
import com.qualavio.senior.ui.common.component.formatAmountWithCommas
import com.qualavio.senior.ui.common.component.formatDecimalForGrams
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import java.text.SimpleDateFormat
import java.util.Locale
import unnamed.SIPInstallmentStatus
import unnamed.status
import unnamed.toSIPInstallmentStatus

fun List<Installment>.toSipInstallmentListDto(): List<SipInstallmentListDto> {
    // The result is a java.util.ArrayList, although it is exposed as a read-only List.
    return ArrayList(map { it.toSipInstallmentListDto() })
}

/**
 * isSuccess needs an exact case-insensitive match with COMPLETED. Several of the styling helpers
 * below match statuses by substring instead.
 */
fun Installment.toSipInstallmentListDto() = SipInstallmentListDto(
    id = id,
    transactionId = transactionId,
    sipId = sipId,
    customerId = customerId,
    installmentAmount = installmentAmount,
    installmentDate = installmentDate,
    sipPlanName = sipPlanName,
    installmentName = formatInstallmentName(installmentName, sipPlanName),
    frequency = frequency,
    sipType = sipType,
    status = status.toSIPInstallmentStatus(),
    quantity = quantity,
    retryCount = retryCount,
    bankReferenceId = bankReferenceId,
    failureReason = failureReason,
    paymentMessage = paymentMessage,
    isSuccess = status?.contentEqualsIgnoreCase(SIPInstallmentStatus.COMPLETED.status()) == true,
    formatedInstallmentAmount = "₹ ${installmentAmount.formatAmountWithCommas()}",
    formatedInstallmentDate = formatInstallmentDate(installmentDate),
    formatedQuantity = quantity.formatedQuantity(),
    statusIcon = installmentStatusIcon(status),
    statusIconColor = getStatusTintColor(status),
    amountColor = amountTextColor(status),
    statusColor = statusColor(status),
    isStatusVisible = isStatusVisible(status)
)

/**
 * Returns null for null or exactly 0.0 so the caller can hide the quantity. Any other value gets "
 * gms" appended to its gram formatting. The investment mapper uses this function too.
 */
fun Double?.formatedQuantity(): String? {
    if (this == null || this == 0.0)
        return null
    return "${this.formatDecimalForGrams()} gms"
}


private fun formatInstallmentDate(inputDate: String?): String? {
    if (inputDate.isNullOrEmpty()) return null
    // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
    // calls.
    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
    val targetFormat = SimpleDateFormat("dd MMM ’yy", Locale.ENGLISH)
    // Input that does not match the source pattern makes parse throw ParseException rather than
    // return null.
    val date = originalFormat.parse(inputDate)
    return date?.let { targetFormat.format(it).toString() }
}

private fun formatInstallmentName(inputName: String?, sipPlanName: String?): String? {
    if (inputName.isNullOrBlank()) return null
    // Names are expected to look like "<plan>_<n>". For plan "Gold" and name "Gold_22", this
    // leaves "22". A null plan name makes the prefix "null_", so only names that are already
    // purely numeric still parse.
    val numberString = inputName.removePrefix(sipPlanName.plus("_"))
    val number = numberString.toIntOrNull() ?: return null
    // The teens are checked first: 12 % 100 = 12 gives "12th". For 22, 22 % 100 = 22 is not a
    // teen, and 22 % 10 = 2 gives "22nd".
    val suffix = when (number % 100) {
        11, 12, 13 -> "th"
        else -> when (number % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }
    return "${number}${suffix} installment"
}

/**
 * Cancelled, skipped, failed and queued amounts use tuscany, matched by substring. Every other
 * status, including null or blank, uses the secondary text color.
 */
private fun amountTextColor(status: String?): Int {
    val colorHashList = listOf(
        SIPInstallmentStatus.CANCELLED.status(),
        SIPInstallmentStatus.SKIPPED.status(),
        SIPInstallmentStatus.FAILED.status(),
        SIPInstallmentStatus.QUEUED.status()
    )
    return if (status.isNullOrBlank())
        R.color.secondaryTextColor
    else if (colorHashList.any { status.contains(it, ignoreCase = true) })
        R.color.tuscany
    else R.color.secondaryTextColor
}

private fun statusColor(status: String?): Int {
    var iconText = R.color.green_text
    if (!status.isNullOrBlank() && !status.equals(
            SIPInstallmentStatus.COMPLETED.status(),
            ignoreCase = true
        )
    ) {
        // Queued is matched exactly here, while the icon and tint helpers match it by substring.
        // An unrecognised status keeps the green default.
        if (status.equals(SIPInstallmentStatus.QUEUED.status(), ignoreCase = true))
            iconText = R.color.yellow_color
        else {
            val colorHashList = listOf(
                SIPInstallmentStatus.CANCELLED.status(),
                SIPInstallmentStatus.SKIPPED.status(),
                SIPInstallmentStatus.FAILED.status()
            )
            if (colorHashList.any {
                    status.contains(it, ignoreCase = true)
                })
                iconText = R.color.coins_debit
        }
    }
    return iconText
}

fun installmentStatusIcon(status: String?): Int {
    var iconText = R.drawable.ic_filled_tick_check
    if (!status.isNullOrBlank() && !status.equals(
            SIPInstallmentStatus.COMPLETED.status(),
            ignoreCase = true
        )
    ) {
        // Cancelled must match exactly. A status that only contains it falls through to the
        // substring checks and may end up with the tick.
        if (status.equals(SIPInstallmentStatus.CANCELLED.status(), ignoreCase = true))
            iconText = R.drawable.ic_cancel_red_fill
        else if (status.contains(SIPInstallmentStatus.SKIPPED.status(), ignoreCase = true) ||
            status.contains(SIPInstallmentStatus.FAILED.status(), ignoreCase = true)) {
                iconText = R.drawable.ic_skipped
        } else if(status.contains(SIPInstallmentStatus.QUEUED.status(), ignoreCase = true)) {
            iconText = R.drawable.ic_clock_new
        }
    }
    return iconText
}

/**
 * Only skipped or failed statuses show their status text. Null or blank statuses never do.
 */
private fun isStatusVisible(status: String?): Boolean {
    return !status.isNullOrBlank() && (status.contains(
        SIPInstallmentStatus.SKIPPED.status(),
        true
    ) || status.contains(SIPInstallmentStatus.FAILED.status(), true))
}

fun getStatusTintColor(status: String?): Int {
    var textColor = R.color.green_text
    if (!status.isNullOrBlank() && !status.equals(
            SIPInstallmentStatus.COMPLETED.status(),
            ignoreCase = true
        )
    ) {
        // Any non-completed status that matches none of these branches gets green, the same as
        // completed.
        textColor = when {
            status.equals(SIPInstallmentStatus.CANCELLED.status(), ignoreCase = true) -> R.color.red
            status.contains(SIPInstallmentStatus.QUEUED.status(), ignoreCase = true) ||
            status.contains(SIPInstallmentStatus.SKIPPED.status(), ignoreCase = true) ||
            status.contains(SIPInstallmentStatus.FAILED.status(), ignoreCase = true) -> R.color.secondaryDarkColor

            else -> R.color.green_text
        }
    }
    return textColor
}
