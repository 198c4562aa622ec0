/*
 * Describes one bank account entry, where every field may be null.
 */
package com.qualavio.senior.features.digigold.data.bank_accounts.list

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code, so an entry can travel in a Bundle or Intent.
 */
@Parcelize
data class Content(
    val accountHolderName: String?,
    val accountNumber: String?,
    val bankName: String?,
    val beneficiaryId: String?,
    val enabled: Boolean?,
    val id: String?,
    val ifsc: String?,
    val nickname: String?,
    val accountType: String?
) : Parcelable
