/*
 * Retrofit service for the plan endpoints: create, cancel, list, investment calculation, report
 * and installment confirmation. Each call suspends and returns the raw Response, so callers must
 * check the HTTP status and a possibly null body themselves.
 */
package com.qualavio.core.digigold.sip

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface DigigoldSipApi {
    @POST("/api/v1/digigold/sip")
    suspend fun createSip(@Body sipRequest: CreateSipRequest): Response<CreateSipResponse>

    @POST("/api/v1/digigold/sip/{sipId}/cancel")
    suspend fun cancelSip(@Path("sipId") sipId: String): Response<CancelSipResponse>

    /**
     * Status filters the list; page and pageSize are sent as query parameters.
     */
    @GET("/api/v1/digigold/sip")
    suspend fun getAllSips(
        @Query("status") status: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<AllSipsResponse>

    /**
     * Takes the plan id as a query parameter, unlike cancel and report, which put it in the path.
     */
    @GET("/api/v1/digigold/sip/calculate-investment")
    suspend fun calculateSipInvestment(@Query("sipId") sipId: String): Response<CalculateSipInvestmentResponse>

    @GET("/api/v1/digigold/sip/{sipId}/report")
    suspend fun getSipReport(
        @Path("sipId") sipId: String,
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int
    ): Response<SipReportResponse>

    /**
     * Keyed by the installment's transactionId, not the plan id.
     */
    @POST("/api/v1/digigold/sip/installment/{transactionId}/confirm")
    suspend fun confirmPayment(
        @Path("transactionId") transactionId: String,
        @Body confirmPaymentRequest: ConfirmPaymentRequest
    ): Response<ConfirmPaymentResponse>
}
