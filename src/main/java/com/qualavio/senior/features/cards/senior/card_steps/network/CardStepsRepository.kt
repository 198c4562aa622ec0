/*
 * Wraps CardStepsApi for the card signup flow. Most methods pass straight through and return the
 * Retrofit Response, leaving status checks to the caller. Only PAN authentication goes through
 * safeApiCall and reduces the outcome to a body or null.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanAuthenticationRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanAuthenticationResponse
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanDetailsRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.RegisterRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.SendOtpRequest

class CardStepsRepository(
  val api: CardStepsApi
) : BaseRepository() {
  suspend fun sendOtp(data: SendOtpRequest) = api.sendOtp(data)
  suspend fun registerCard(data: RegisterRequest) = api.registerCard(data)
  /**
   * The PAN is uppercased before sending, so "abcde1234f" goes out as "ABCDE1234F"; the name is
   * sent as given.
   */
  suspend fun getPanDetailsNew(panNumber: String, name: String) = api.getPanDetailsNew(
    PanDetailsRequest(panNumber.uppercase(), name)
  )

  suspend fun authenticatePan(data: PanAuthenticationRequest): PanAuthenticationResponse? {
    val res = safeApiCall { api.authenticatePan(data) }
    // Any non-Success result gives null, and so does a Success with an empty body, so callers
    // cannot tell these apart.
    return if (res is ResponseResult.Success) {
      res.data.body()
    } else null
  }
}
