package com.qualavio.senior.features.digigold.data.bank_accounts.add

/**
 * Body of the add-bank-account call; the property names are the JSON keys.
 */
data class SaveBankAccountRequest(
    val account_holder_name: String?,
    val account_no: String?,
    val bank_name: String?,
    val ifsc: String?
)
