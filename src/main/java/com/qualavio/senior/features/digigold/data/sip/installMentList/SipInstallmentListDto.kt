/*
 * Holds one SIP installment record as raw nullable fields alongside display values (formatted
 * strings and integer icon and color values), packaged as a Parcelable so Android components can
 * pass it between them.
 */
package com.qualavio.senior.features.digigold.data.sip.installMentList

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.SIPInstallmentStatus

/**
 * Parcelize writes and restores every constructor property, so each new field must be a type it
 * can handle; callers must supply formatedInstallmentAmount and the four Int display values, while
 * the two flags default to false.
 */
@Parcelize
data class SipInstallmentListDto(
    val id: String?,
    val transactionId: String?,
    val sipId: String?,
    val customerId: String?,
    val installmentAmount: Double?,
    val installmentDate: String?,
    val sipPlanName: String?,
    val installmentName: String?,
    val frequency: String?,
    val sipType: String?,
    val status: SIPInstallmentStatus?,
    val quantity: Double?,
    val retryCount: Int?,
    val bankReferenceId: String?,
    val failureReason: String?,
    val paymentMessage: String?,
    val isSuccess: Boolean = false,
    val formatedInstallmentAmount: String,
    val formatedInstallmentDate: String?,
    val formatedQuantity: String?,
    val statusIcon: Int,
    val statusIconColor: Int,
    val amountColor: Int,
    val statusColor: Int,
    val isStatusVisible: Boolean = false,
    ): Parcelable {
}
