/*
 * Declares the Retrofit endpoints for the full KYC flow: the Aadhaar captcha steps, the Aadhaar
 * data fetch, user lookup, the VCIP link request, and DigiLocker init and transaction fetch. Each
 * method is a suspend call that returns a Response wrapper. An HTTP error status therefore arrives
 * as a Response that is not successful, and callers must check it before reading the body.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.domain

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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit builds the implementation. Each path begins with a slash, so it resolves from the base
 * URL's host root and drops any path in the base URL.
 */
interface FullKycApi {

    @POST("/api/v1/kyc/captcha")
    suspend fun getCaptcha(@Body data: GetCaptchaRequest): Response<GetCaptchaResponse>

    @POST("/api/v1/kyc/refresh_captcha")
    suspend fun refreshCaptcha(@Body data: RefreshCaptchaRequest): Response<RefreshCaptchaResponse>

    /**
     * matchCaptcha sends its request to the kyc otp endpoint; this is the only place that ties the
     * method to that path.
     */
    @POST("/api/v1/kyc/otp")
    suspend fun matchCaptcha(@Body data: MatchCaptchaRequest): Response<MatchCaptchaResponse>

    @POST("/api/v1/kyc/data")
    suspend fun getAadharData(@Body data: GetAadharDataRequest): Response<AadharDataResponse>

    /**
     * userId is put into the path from uid and URL-encoded by Retrofit. This is the only GET call
     * here, and it sends no body.
     */
    @GET("/api/v1/user/{userId}")
    suspend fun getUserDetails(@Path("userId") uid: String): Response<VerifyUserEntity.UserData>

    /**
     * The VcipLinkResponse returned here carries the vciplink field that the KYC WebView loads.
     */
    @POST("/api/v1/kyc/vcip_link")
    suspend fun getVcIPLinkDigiLocker(@Body data: VCIPLinkDigiLockerRequest): Response<VcipLinkResponse>

    @POST("/api/v1/kyc/digilocker/init")
    suspend fun digiLockerInit(@Body data: DigiLockerInitRequest): Response<DigiLockerInitResponse>

    /**
     * The request type is chosen by the caller; the body is serialized exactly as passed.
     */
    @POST("/api/v1/kyc/fetch_transaction")
    suspend fun getDigiLockerTransaction(@Body data: DigiLockerFetchTransactionRequest): Response<DigiLockerFetchTransactionResponse>
}
