/*
 * Defers the nominee request and returns the raw Response, leaving status checks to the caller.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.nominee.list.NomineeList
import retrofit2.Response

internal fun DigiGoldRepository.nomineeResult(): suspend () -> Response<NomineeList> = { api.getNominee() }
