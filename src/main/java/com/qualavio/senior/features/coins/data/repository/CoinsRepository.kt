/*
 * Wraps the coins and rewards endpoints of CoinsApi and hands results back in several shapes:
 * nullable bodies, ResponseResult values, raw Retrofit Responses, a paged LiveData stream or a
 * Flow with callbacks. Many methods first check the rewards feature flag from UserUtils, the
 * connectivity state from NetworkManager, or both, and return early without a request.
 * getRewardList builds a Pager whose RewardListDataSource is given this repository.
 * getUnclaimedCoinsNew also writes the active coin count into DataStore, so it changes state that
 * other screens read.
 */
package com.qualavio.senior.features.coins.data.repository

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.liveData

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.coins.data.CoinsApi
import com.qualavio.senior.features.coins.data.model.request.Claim
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.features.coins.data.model.request.Redeem
import com.qualavio.senior.features.coins.data.model.request.RedeemEventRequest
import com.qualavio.senior.features.coins.data.model.request.RedeemRequest
import com.qualavio.senior.features.coins.data.model.request.RedeemResult
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.coins.data.model.response.Row
import com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list.RewardListDataSource
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.getCurrentDateTimeUTC
import com.qualavio.senior.utilities.getISOStartLastDateTimeFromMonthYear
import com.qualavio.senior.utilities.network.NetworkManager

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

import org.json.JSONObject

import retrofit2.Response

import timber.log.Timber

class CoinsRepository(
    private val coinsApi: CoinsApi,
    private val networkManager: NetworkManager
) : BaseRepository() {


    /**
     * Computed once when the repository is built, so afterStartDate keeps the creation day,
     * formatted with the device's default locale, for the life of the instance.
     */
    private val currentDate = Date()
    private val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    private val afterStartDate = formatter.format(currentDate)

    // Fetches every page from the given one up to the last page of the month
    suspend fun collectTransactions(month: Int, year: Int, page: Int = 1): List<Row> {
        // Rows from every fetched page collect here in page order.
        val rows = mutableListOf<Row>()
        var currentPage = page

        while (true) {
            // A failure on any page returns an empty list and drops the rows already gathered from
            // earlier pages.
            val response = getTransactions(month, year, currentPage) ?: return emptyList()
            rows.addAll(response.rows)
            // Example: page = 1 and totalPages = 3 requests pages 1, 2 and 3. If the starting page
            // is already at or past totalPages, exactly one request is made.
            if (currentPage >= response.totalPages) break
            currentPage++
        }

        return rows
    }

    private suspend fun getTransactions(
        month: Int,
        year: Int,
        page: Int = 1
    ): CoinsTransactions? {
        val startDateTimeISO: String
        val endDateTimeISO: String
        Timber.d("""month::::::$month """)
        Timber.d("""year::::::$year """)
        // The same helper gives both bounds. true is passed for the value used as the start and
        // false for the value used as the end.
        startDateTimeISO = getISOStartLastDateTimeFromMonthYear(month, year, true)
        endDateTimeISO = getISOStartLastDateTimeFromMonthYear(month, year, false)
        Timber.d(""" startDateTimeISO     :::$startDateTimeISO """)
        Timber.d(""" endDateTimeISO     :::$endDateTimeISO """)
        val result = safeApiCall {
            coinsApi.getTransactionsNew(
                startDateTimeISO, endDateTimeISO, page
            )
        }
        // Any failed call, or a success with a null body, yields null, which collectTransactions
        // treats as a failure.
        return if (result is ResponseResult.Success) {
            result.data.body()
        } else {
            null
        }
    }

    suspend fun hasTransactions(): Boolean {
        val result = safeApiCall {
            coinsApi.hasTransactions()
        }
        // Returns true only when the call succeeds, the body is present and rows is non-null and
        // non-empty. A null rows list becomes null, and the elvis turns that into false.
        return if (result is ResponseResult.Success) {
            result.data.body()?.let {
                it.rows?.isNotEmpty()
            } ?: false
        } else {
            false
        }
    }

    suspend fun hasAlreadyClamRewardNew(rewardId: String): ResponseResult<CoinsTransactions> {
        // Runs on the IO dispatcher. When offline it returns Error(NetworkException) without
        // sending a request.
        return withContext(Dispatchers.IO) {
            // To check if user has already claim this reward or not
            if (!networkManager.isNetworkConnected()) return@withContext ResponseResult.Error(
                NetworkException()
            )
            // body() is unwrapped inside the lambda, so the ResponseResult carries
            // CoinsTransactions directly rather than a Response.
            safeApiCall {
                coinsApi.hasAlreadyClamReward(
                    "{\"event\": \"qualavio_loyalty.rewards.redeem\"," +
                            "\"meta.reward_id\": \"$rewardId\"}"
                ).body()
            }
        }
    }

    suspend fun claimCoins(data: Claim): ClaimResult? {
        val result = safeApiCall {
            coinsApi.claimCoins(data)
        }
        return if (result is ResponseResult.Success) {
            result.data.body()
        } else {
            null
        }

    }

    suspend fun redeemCoins(data: Redeem): RedeemResult? {
        val result = safeApiCall {
            coinsApi.redeemCoins(data)
        }
        return if (result is ResponseResult.Success) {
            result.data.body()
        } else {
            null
        }
    }

    suspend fun getCoinProduct(page: Int, pageSize: Int = 10): Response<CoinRewardsResponse> {
        // With the feature off, this returns a successful Response whose body is null, so callers
        // that check isSuccessful must still handle a null body.
        if (!UserUtils.isFeatureEnabled(Features.REWARDS)) return Response.success(null)
        // Filter for top-level products only: no parent_id, not deleted, and an end_time later
        // than the current UTC time.
        val query =
            "{\"parent_id\": {\"\$exists\": false}, \"is_deleted\": false, \"end_time\": {\"\$gt\": \"${getCurrentDateTimeUTC()}\"}}"
        return coinsApi.getCoinProductOnlyParents(
            page,
            pageSize,
            query
        )
    }

    suspend fun getCoinProductUpcoming(
        page: Int,
        pageSize: Int = 50
    ): Response<CoinRewardsResponse> {
        if (!UserUtils.isFeatureEnabled(Features.REWARDS)) return Response.success(null)

        return coinsApi.getCoinProductOnlyParentsUpcoming(
            getCurrentDateTimeUTC()
        )
    }

    suspend fun getCoinProductPast(
        page: Int,
        pageSize: Int = 10
    ): Response<CoinRewardsResponse> {
        if (!UserUtils.isFeatureEnabled(Features.REWARDS)) return Response.success(null)
        // The past-products endpoint is sent page - 1, so a caller's page 1 becomes 0 in the
        // request.
        return coinsApi.getCoinProductOnlyParentsPast(
            page - 1,
            pageSize,
            getCurrentDateTimeUTC()
        )
    }

    suspend fun getCoinProductVariantsNew(productId: String): ResponseResult<CoinRewardsResponse> {
        return withContext(Dispatchers.IO) {
            if (!networkManager.isNetworkConnected()) return@withContext ResponseResult.Error(
                NetworkException()
            )
            val curDate = getCurrentDateTimeUTC()
            // Selects the non-deleted children of productId whose end_time is still in the future.
            val query =
                "{\"parent_id\":\"$productId\", \"is_deleted\": false,\"end_time\": {\"\$gt\": \"${curDate}\"}}"
            // Same pattern as hasAlreadyClamRewardNew: the body, not the Response, is wrapped in
            // the ResponseResult.
            safeApiCall {
                coinsApi.getCoinProductVariantsOnlyChild(productId, query)
                    .body()
            }
        }
    }

    // Redeem
    suspend fun redeemCoins(requestData: RedeemRequest): Response<RedeemResult> {
        // No connectivity check and no safeApiCall wrapper, so anything the call throws reaches
        // the caller unchanged.
        return coinsApi.redeemCoinsByUser(requestData)
    }

    suspend fun redeemCoinsGameEvents(requestData: RedeemEventRequest): Response<RedeemResult> {
        return coinsApi.redeemCoinsGameEvents(requestData)
    }

    suspend fun getRewardByIdNew(id: String): ResponseResult<CoinRewardsResponse.Row> {
        return withContext(Dispatchers.IO) {
            if (!networkManager.isNetworkConnected()) return@withContext ResponseResult.Error(
                NetworkException()
            )
            // The body is unwrapped inside safeApiCall, as in the other IO-dispatched lookups.
            safeApiCall {
                coinsApi.getRewardById(id).body()
            }
        }
    }

    fun getRewardList(): LiveData<PagingData<CoinRewardsResponse.Row>> {
        // Loads 10 rows per page and prefetches once the list is within 5 items of its end, with
        // no placeholders. Paging calls the factory for a fresh RewardListDataSource each time the
        // source is invalidated.
        return Pager(
            PagingConfig(
                pageSize = 10,
                prefetchDistance = 5,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                RewardListDataSource(this)
            }
        ).liveData
    }

    suspend fun getUnclaimedCoins(): CoinsTransactions? {
        // A disabled feature and a failed call both return null, so callers cannot tell them
        // apart.
        if (!UserUtils.isFeatureEnabled(Features.REWARDS)) return null
        val result = safeApiCall {
            coinsApi.getUnclaimedCoins()
        }
        return if (result is ResponseResult.Success) {
            result.data.body()
        } else {
            null
        }
    }

    suspend fun getUnclaimedCoinsNew(): ResponseResult<CoinsTransactions> {
        Timber.d("""isFeatureEnabled ${!UserUtils.isFeatureEnabled(Features.REWARDS)}""")
        // The feature flag is checked before connectivity, so a disabled feature reports ErrorNew
        // even while offline.
        return when {
            !UserUtils.isFeatureEnabled(Features.REWARDS) -> {
                ResponseResult.ErrorNew("Feature is not Enabled")
            }

            !networkManager.isNetworkConnected() -> {
                ResponseResult.Error(NetworkException())
            }

            else -> {
                val responseResult = safeApiCall { coinsApi.getUnclaimedCoins().body() }
                if (responseResult is ResponseResult.Success) {
                    responseResult.data?.let {
                        // The event must be tracked before saving. Example: stored 20 and
                        // activeCoins 35 track available = true, then 35 is stored. Saving first
                        // would make the comparison false.
                        AnalyticsHelper.trackEvent(
                            "home.unclaimcoins.check",
                            JSONObject().put(
                                "available",
                                DataStore.getCurrentCoins() < it.activeCoins
                            )
                        )
                        DataStore.saveCurrentCoins(it.activeCoins.toInt())
                    }
                }
                responseResult
            }
        }
    }


    /**
     * Callback variant: the flow emits the body on success and emits null when rewards are
     * disabled. When offline or on error it calls onError and completes without emitting.
     */
    fun getUnclaimedCoins(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<CoinsTransactions?> =
        flow {
            // check internet
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }

            if (!UserUtils.isFeatureEnabled(Features.REWARDS)) {
                emit(null)
                return@flow
            }
            // safeApiCallV1 returns BaseRepository.Result rather than ResponseResult, so its data
            // is cast to CoinsTransactions below.
            val result = safeApiCallV1 {
                coinsApi.getUnclaimedCoins()
            }
            if (result is BaseRepository.Result.Success) {
                Timber.d("""Success::::::$result""")
                val data = result.data as CoinsTransactions
                emit(data)
            } else if (result is BaseRepository.Result.Error) {
                Timber.d("""onError1::::::$result""")
                onError(result.error)
            }
        }
            .onStart {
                onStart()
            }
            .onCompletion {
                onCompletion()
            }
            .flowOn(Dispatchers.IO)

    /**
     * Adds the coins of claimed results only, and a null coins value counts as 0. Example: claimed
     * 5, unclaimed 10 and claimed null sum to 5. An empty list gives 0.
     */
    fun sumCoins(results: List<ClaimResult>): Long =
        results.filter { it.claimed }
            .map { it.coins ?: 0L }
            .fold(0L) { a, b -> a + b }

}
