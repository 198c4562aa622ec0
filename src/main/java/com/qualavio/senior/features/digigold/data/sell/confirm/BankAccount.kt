package com.qualavio.senior.features.digigold.data.sell.confirm

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Bank account details.
 */
@Parcelize
data class BankAccount(
    val accountNumber: String?,
    val accountType: String?,
    val ifsc: String?,
) : Parcelable
