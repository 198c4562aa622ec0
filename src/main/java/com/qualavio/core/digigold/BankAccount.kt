/*
 * Holds one bank account's details; every field is nullable and defaults to null, so a partial
 * record still builds.
 */
package com.qualavio.core.digigold

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class BankAccount(
    val accountHolderName: String? = null,
    val accountNumber: String? = null,
    val bankName: String? = null,
    val beneficiaryId: String? = null,
    val enabled: Boolean? = null,
    val id: String? = null,
    val ifsc: String? = null,
    val nickname: String? = null
) : Parcelable
