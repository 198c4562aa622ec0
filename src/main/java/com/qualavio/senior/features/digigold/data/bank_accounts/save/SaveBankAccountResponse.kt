/*
 * Holds the saved bank account's fields; every property is nullable, and nickname is untyped, so
 * callers must check each before use.
 */
package com.qualavio.senior.features.digigold.data.bank_accounts.save

data class SaveBankAccountResponse(
    val accountHolderName: String?,
    val accountNumber: String?,
    val bankName: String?,
    val beneficiaryId: String?,
    val enabled: Boolean?,
    val id: String?,
    val ifsc: String?,
    val nickname: Any?
)
