/*
 * Declares Retrofit endpoints for the coin reward catalogue, coin claiming, coin redemption and
 * the loyalty transaction registry. Every call is a suspend function returning Response, so
 * callers check the HTTP status and read the body themselves. Paths come from companion constants.
 * Several methods share one path and differ only in their query parameters or request body type.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.features.coins.data.model.request.Claim
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.features.coins.data.model.request.Redeem
import com.qualavio.senior.features.coins.data.model.request.RedeemEventRequest
import com.qualavio.senior.features.coins.data.model.request.RedeemRequest
import com.qualavio.senior.features.coins.data.model.request.RedeemResult
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoinsApi {
    /**
     * The path already carries sort=-live_time, and Retrofit adds page, pageSize and query to that
     * existing query string.
     */
    @GET(value = CoinsApi.REWARD_API_NEW)
    suspend fun getCoinProductOnlyParents(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("query") query: String
    ): Response<CoinRewardsResponse>

    /**
     * Only current_time is required; by default this asks for the first page of 50 rewards tagged
     * app-listed.
     */
    @GET(value = CoinsApi.REWARD_API_UPCOMING)
    suspend fun getCoinProductOnlyParentsUpcoming(
        @Query("current_time") time: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50,
        @Query("tags[]") tags: String = "app-listed"
    ): Response<CoinRewardsResponse>

    /**
     * Unlike the upcoming call, paging has no defaults here, so callers pick page and pageSize;
     * tags still defaults to app-listed.
     */
    @GET(value = CoinsApi.REWARD_API_PAST)
    suspend fun getCoinProductOnlyParentsPast(
        @Query("page") page: Int,
        @Query("pageSize") pageSize: Int,
        @Query("current_time") time: String,
        @Query("tags[]") tags: String = "app-listed"
    ): Response<CoinRewardsResponse>

    /**
     * Uses the same sorted reward path as the parent listing, narrowed by parent_id and sent
     * without paging parameters.
     */
    @GET(value = CoinsApi.REWARD_API_NEW)
    suspend fun getCoinProductVariantsOnlyChild(
        @Query("parent_id") parentID: String,
        @Query("query") query: String
    ): Response<CoinRewardsResponse>

    /**
     * ID names the {id} placeholder in REWARD_BY_ID_API, so the two must match; the response is a
     * single Row rather than a page.
     */
    @GET(value = REWARD_BY_ID_API)
    suspend fun getRewardById(@Path(value = ID) id: String): Response<CoinRewardsResponse.Row>

    @POST(value = CoinsApi.CLAIM_COIN)
    suspend fun claimCoins(@Body data: Claim): Response<ClaimResult>

    /**
     * This call and the next two post to the same redeem path, differ only in request body type,
     * and each returns a RedeemResult.
     */
    @POST(value = "/api/v1/loyalty/redeem_coins")
    suspend fun redeemCoins(@Body data: Redeem): Response<RedeemResult>

    @POST(value = "/api/v1/loyalty/redeem_coins")
    suspend fun redeemCoinsByUser(@Body data: RedeemRequest): Response<RedeemResult>

    @POST(value = "/api/v1/loyalty/redeem_coins")
    suspend fun redeemCoinsGameEvents(@Body data: RedeemEventRequest): Response<RedeemResult>

    /**
     * Searches the registry with a free-text query and sends no paging parameters.
     */
    @GET(value = REWARD_TRANSACTIONS_API)
    suspend fun hasAlreadyClamReward(
        @Query("query") query: String,
    ): Response<CoinsTransactions>

    /**
     * By default this requests just one row from the first registry page.
     */
    @GET(value = REWARD_TRANSACTIONS_API)
    suspend fun hasTransactions(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 1
    ): Response<CoinsTransactions>

    @GET(value = Companion.GET_ISSUED_COINS)
    suspend fun getUnclaimedCoins(
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 50
    ): Response<CoinsTransactions>

    /**
     * Bounded by from_date and to_date; the default pageSize of 999 fetches up to 999 rows in a
     * single page.
     */
    @GET(value = REWARD_TRANSACTIONS_API)
    suspend fun getTransactionsNew(
        @Query(FORM_DATE) fromDate: String,
        @Query(TO_DATE) toDate: String,
        @Query("page") page: Int = 1,
        @Query("pageSize") pageSize: Int = 999
    ): Response<CoinsTransactions>

    companion object {
        const val TO_DATE = "to_date"
        // The from_date query key is used by getTransactionsNew.
        const val FORM_DATE = "from_date"
        const val REWARD_API = "/api/v1/reward"
        const val REWARD_API_NEW = "/api/v1/reward?sort=-live_time"
        const val REWARD_API_UPCOMING = "/api/v1/reward/upcoming"
        const val REWARD_API_PAST = "/api/v1/reward/past"
        const val REWARD_TRANSACTIONS_API = "/api/v1/loyalty/registry"
        const val CLAIM_COIN = "/api/v1/loyalty/claim_coins"
        const val GET_ISSUED_COINS = "/api/v1/loyalty/get_issued_coins"
        const val ID = "id"
        const val PARENT_ID = "parent_id"
        const val REWARD_BY_ID_API = "/api/v1/reward/{id}"
    }
}
