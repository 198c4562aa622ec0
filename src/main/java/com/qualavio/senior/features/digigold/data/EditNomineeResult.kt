/*
 * Passes the nominee id and request data to api.editNominee and returns that call's result
 * unchanged.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest

internal suspend fun DigiGoldRepository.editNomineeResult(nomineeId: String,requestData: AddNomineeRequest) = api.editNominee(
    nomineeId,
    requestData
)
