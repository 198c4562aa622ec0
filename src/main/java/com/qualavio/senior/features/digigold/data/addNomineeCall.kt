/*
 * Passes the add-nominee request body unchanged to the repository's api.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest

suspend fun DigiGoldRepository.addNomineeCall(body: AddNomineeRequest) =
    api.addNominee(body)
