/*
 * Redeems coins for a reward. It checks connectivity, posts a loading event, sends the redeem
 * request through repo, then posts success or error on the redeem LiveData. On success it
 * subtracts the spent coins from the stored user meta, so the cached balance drops without another
 * server call.
 */
package com.qualavio.senior.features.coins.data

import android.content.Context

import com.qualavio.senior.features.coins.data.model.request.Meta
import com.qualavio.senior.features.coins.data.model.request.RedeemRequest
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import timber.log.Timber

internal suspend fun CoinsViewModel.redeemCoinsBody(
    context: Context, coins: Int,
    typeOf: String,
    address: String,
    tagList: List<String>,
    rewardId: String,
    liveTime: String
) {
    if (NetworkStateVariable.isNetworkConnected(context)) {
        _redeemCoinsMutableLiveData.postValue(Event(Resource.loading()))
        // The event name is fixed. Coins widen to Long, and the type, address and tags go into the
        // request meta.
        val requestData = RedeemRequest(
            coinsToBeRedeemed = coins.toLong(),
            meta = Meta(typeOf, address, tagList),
            reward_id = rewardId,
            event = "qualavio_loyalty.rewards.redeem",
            live_time = liveTime
        )
        Timber.d("redeemCoins requestData::::::$requestData ")

        val response = repo.redeemCoins(requestData)
        // Only HTTP 200 reaches the success path. Any other code, even another 2xx, posts an ERROR
        // carrying the code and message.
        if (response.code() == 200) {
            if (response.isSuccessful) {
                _redeemCoinsMutableLiveData.postValue(Event(Resource.success(response.body())))
                val currentUserMeta = UserUtils.getMeta()
                if (currentUserMeta != null) {
                    // The deduction is local: 500 active coins minus 120 redeemed leaves 380
                    // saved. It is skipped when no meta is stored.
                    currentUserMeta.activeCoins = currentUserMeta.activeCoins - coins
                    DataStore.saveUserMeta(currentUserMeta)
                }
            }
        } else {
            _redeemCoinsMutableLiveData.postValue(
                Event(
                    Resource(
                        Status.ERROR,
                        null,
                        response.code(),
                        response.message()
                    )
                )
            )
        }
    } else {
        _redeemCoinsMutableLiveData.postValue(Event(Resource.internetError()))
    }
}
