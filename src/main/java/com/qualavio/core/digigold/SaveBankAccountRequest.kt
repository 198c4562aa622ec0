/*
 * Carries bank account details to save, with all four fields defaulting to null.
 */
package com.qualavio.core.digigold

data class SaveBankAccountRequest(
    val account_holder_name: String? = null,
    val account_number: String? = null,
    val bank_name: String? = null,
    val ifsc: String? = null
)
