/*
 * Declares Retrofit suspend endpoints to claim, list issued and redeem loyalty coins. Each call
 * returns a Response wrapper, so callers must check the HTTP status and body themselves.
 */
package com.qualavio.core.coins

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * With a leading slash, Retrofit resolves each path from the base URL's host root and drops any
 * path in the base URL.
 */
private const val CLAIM_COINS = "/api/v1/loyalty/claim_coins"
private const val GET_ISSUED_COINS = "/api/v1/loyalty/get_issued_coins"
private const val PAGE = "page"
private const val PAGE_SIZE = "pageSize"
private const val REDEEM_COINS = "/api/v1/loyalty/redeem_coins"

interface CoinsApi {
    @POST(CLAIM_COINS)
    suspend fun claimCoins(@Body data: ClaimRequest): Response<ClaimResponse>

    /**
     * With no arguments, this requests page 1 of 50 items, sent as the page and pageSize query
     * parameters.
     */
    @GET(GET_ISSUED_COINS)
    suspend fun getIssued(
        @Query(PAGE) page: Int = 1,
        @Query(PAGE_SIZE) pageSize: Int = 50
    ): Response<CoinsResponse>

    @POST(REDEEM_COINS)
    suspend fun redeemCoins(@Body data: RedeemRequest): Response<RedeemResponse>
}
