/*
 * Returns the api's user profile call as a raw Retrofit response, unchanged.
 */
package com.qualavio.senior.features.auth.data

import retrofit2.Response

internal suspend fun UserAuthRepository.getUserProfile2(): Response<VerifyUserEntity.UserData> {
    return this.api.getUserProfile()
}
