/*
 * Declares the Retrofit service for card signup and PAN KYC calls, each a suspending POST that
 * sends its request object as the body. The OTP and registration calls return the raw body, so
 * callers parse it themselves, while the PAN calls return typed responses.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network

import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanAuthenticationRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanAuthenticationResponse
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanDetailsRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanDetailsResponse
import com.qualavio.senior.features.cards.senior.card_steps.network.model.RegisterRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.SendOtpRequest
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface CardStepsApi {

  /**
   * Paths start with a slash, so Retrofit resolves them against the host root and drops any path
   * in the base URL.
   */
  @POST("/api/v1/card/get_otp")
  suspend fun sendOtp(@Body data: SendOtpRequest): Response<ResponseBody>

  @POST("/api/v1/card/register")
  suspend fun registerCard(@Body data: RegisterRequest): Response<ResponseBody>

  @POST("/api/v1/kyc/pan_profile")
  suspend fun getPanDetailsNew(
    @Body data: PanDetailsRequest
  ): Response<PanDetailsResponse>

  @POST("/api/v1/kyc/pan_authentication")
  suspend fun authenticatePan(@Body data: PanAuthenticationRequest): Response<PanAuthenticationResponse>
}
