/*
 * Returns the same api user profile call as getUserProfile2, as a raw Retrofit response.
 */
package com.qualavio.senior.features.auth.data

import retrofit2.Response

internal suspend fun UserAuthRepository.getUserProfileResponse(): Response<VerifyUserEntity.UserData> {
    return this.api.getUserProfile()
}
