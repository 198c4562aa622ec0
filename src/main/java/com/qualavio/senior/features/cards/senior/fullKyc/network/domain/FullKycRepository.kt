/*
 * Gives the KYC screens a thin layer over FullKycApi, with one suspend method per endpoint and
 * every Response passed back unchanged. The captcha and Aadhaar methods take plain strings and
 * wrap them into request objects. The DigiLocker and VCIP methods pass prebuilt requests straight
 * through. The repository stores no tokens or results, so callers must carry the token from one
 * step into the next call themselves.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.domain

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data.AadharDataResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data.GetAadharDataRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.VCIPLinkDigiLockerRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.request.DigiLockerFetchTransactionRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.response.DigiLockerFetchTransactionResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.request.DigiLockerInitRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response.DigiLockerInitResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha.GetCaptchaRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha.GetCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.match_captcha.MatchCaptchaRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.match_captcha.MatchCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.refresh_captcha.RefreshCaptchaRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.refresh_captcha.RefreshCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.utilities.DataStore

import retrofit2.Response

/**
 * Makes no checks of its own: HTTP failures come back as unsuccessful Responses, while network and
 * serialization failures are thrown from the suspend call.
 */
class FullKycRepository constructor(val api: FullKycApi) : BaseRepository() {
    /**
     * The Aadhaar number is sent as given; no formatting or validation happens here.
     */
    suspend fun getCaptcha(aadharNumber: String): Response<GetCaptchaResponse> =
        api.getCaptcha(GetCaptchaRequest(aadharNumber))

    suspend fun refreshCaptcha(token: String): Response<RefreshCaptchaResponse> =
        api.refreshCaptcha(RefreshCaptchaRequest(token))

    /**
     * Arguments go to MatchCaptchaRequest in captcha, token order, so swapping them sends each
     * value in the other's field.
     */
    suspend fun matchCaptcha(
        captcha: String, token: String
    ): Response<MatchCaptchaResponse> =
        api.matchCaptcha(MatchCaptchaRequest(captcha, token))

    /**
     * Builds the data request from the OTP and the token.
     */
    suspend fun getAadharData(otp: String, token: String): Response<AadharDataResponse> =
        api.getAadharData(GetAadharDataRequest(otp, token))

    /**
     * Reads uid from DataStore.userInfo each time it is called, so it needs user info to be set
     * first and always asks for the user who is currently stored.
     */
    suspend fun getUserDetails(): Response<VerifyUserEntity.UserData> =
        api.getUserDetails(DataStore.userInfo.uid)

    /**
     * Passes the caller's request through; the response body holds the vciplink.
     */
    suspend fun getVcIPLinkDigiLocker(data: VCIPLinkDigiLockerRequest): Response<VcipLinkResponse> =
        api.getVcIPLinkDigiLocker(data)

    suspend fun digiLockerInit(data: DigiLockerInitRequest): Response<DigiLockerInitResponse> =
        api.digiLockerInit(data)

    /**
     * Fetches the DigiLocker transaction for whatever request the caller builds.
     */
    suspend fun getDigiLockerTransaction(data: DigiLockerFetchTransactionRequest): Response<DigiLockerFetchTransactionResponse> =
        api.getDigiLockerTransaction(data)
}
