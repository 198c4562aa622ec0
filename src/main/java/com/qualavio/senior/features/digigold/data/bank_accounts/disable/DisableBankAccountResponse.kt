package com.qualavio.senior.features.digigold.data.bank_accounts.disable

import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse

/**
 * Disabling answers the account itself, in the same shape as saving one.
 */
typealias DisableBankAccountResponse = SaveBankAccountResponse
