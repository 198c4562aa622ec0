/*
 * Declares Retrofit endpoints for starting a membership gift, reporting that card creation
 * succeeded and uploading a file for age detection. The three methods use different return styles,
 * so each one handles errors in its own way.
 */
package com.qualavio.senior.features.clubMembership.data.api

import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.AgeDetectionResponse
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.GiftFlowResponse
import com.qualavio.senior.features.clubMembership.ui.cardOnboarding.GiftRequestData
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

const val MEMBERSHIP_GIFT_INITIATE = "/api/v1/membership/gift/initiate"

const val MEMBERSHIP_CARD_CREATION_SUCCESSFUL = "/api/v1/membership/card-creation-successful"
interface MembershipCardApi {

    @POST(MEMBERSHIP_GIFT_INITIATE)
    suspend fun initiateGiftFlow(@Body data: GiftRequestData): Response<GiftFlowResponse>




    /**
     * Returns the raw body instead of a Response, so a non-2xx status makes this suspend call
     * throw an HttpException.
     */
    @POST(MEMBERSHIP_CARD_CREATION_SUCCESSFUL)
    suspend fun membershipCardCreationSuccess(): ResponseBody

    /**
     * Not a suspend function; the returned Call does nothing until the caller runs execute or
     * enqueue. It sends a single multipart file part.
     */
    @Multipart
    @POST("/api/v1/kyc/age-detection/upload")
    fun detectAge(
        @Part file: MultipartBody.Part
    ): Call<AgeDetectionResponse>
}
