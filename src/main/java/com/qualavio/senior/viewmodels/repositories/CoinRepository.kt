/*
 * Fetches unclaimed coins on the IO dispatcher. On success it saves the active coin count as the
 * current coins and inside the stored user meta. Failures come back as a ResponseResult rather
 * than a thrown exception.
 */
package com.qualavio.senior.viewmodels.repositories

import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.common.UserManager
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.coins.data.CoinsApi
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CoinRepository(private val networkManager: NetworkManager, val coinsApi: CoinsApi,private val userManager: UserManager) : BaseRepository() {

    suspend fun getUnclaimedCoins(waitForForceUpdateCheck: Boolean = false): ResponseResult<CoinsTransactions> =
        withContext(Dispatchers.IO) {
            // When offline, it returns a NetworkException error before any wait or request.
            if (networkManager.isNetworkConnected().not()) {
                return@withContext ResponseResult.Error(NetworkException())
            }
            AppUtils.waitUntilForceUpdateCheckCompeted(waitForForceUpdateCheck)
            val response = safeApiCall {
                coinsApi.getUnclaimedCoins().body()
            }
            when (response) {
                is ResponseResult.Success -> {
                    // activeCoins is converted with toInt; a null body or null count skips both
                    // saves.
                    response.data?.activeCoins?.toInt()?.let { coins ->
                        DataStore.saveCurrentCoins(coins)
                        // Without stored meta, only the coin count is saved.
                        UserUtils.getMeta()?.let { meta ->
                            meta.activeCoins = coins
                            DataStore.saveUserMeta(meta)
                        }
                    }
                }

                else -> Unit
            }
            // The response is returned unchanged whether or not the saves happened.
            response
        }
}
