/*
 * Redeems coins against a game event. After a connectivity check it posts loading, sends an event
 * redeem request through repo and reports the outcome on the event redeem LiveData. A successful
 * reply first deducts the coins from the stored user meta, then posts success, then calls
 * refreshCoinBalance. The fetched server balance later replaces the local deduction.
 */
package com.qualavio.senior.features.coins.data

import android.content.Context

import com.qualavio.senior.features.coins.data.model.request.EventRedeemMeta
import com.qualavio.senior.features.coins.data.model.request.RedeemEventRequest
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import timber.log.Timber

internal suspend fun CoinsViewModel.redeemCoinsGameEventsBody(
    context: Context, coins: Int,
    typeOf: String,
    eventId: String,
    rewardId : String?,
) {
    if (NetworkStateVariable.isNetworkConnected(context)) {
        _redeemCoinsEventsMutableLiveData.postValue(Event(Resource.loading()))
        // rewardId may be null and is passed through as is. The meta carries only the type.
        val requestData = RedeemEventRequest(
            coinsToBeRedeemed = coins.toLong(),
            meta = EventRedeemMeta(typeOf),
            event_id = eventId,
            event = "qualavio_loyalty.rewards.redeem",
            reward_id = rewardId,
        )
        Timber.d("redeemCoins requestData::::::$requestData ")

        val response = repo.redeemCoinsGameEvents(requestData)
        // Any code other than 200 posts an ERROR event with the code and message, and the balance
        // is not changed.
        if (response.code() == 200) {
            if (response.isSuccessful) {
                val currentUserMeta = UserUtils.getMeta()
                if (currentUserMeta != null) {
                    // For example, 300 stored coins with 50 redeemed saves 250.
                    currentUserMeta.activeCoins = currentUserMeta.activeCoins - coins
                    DataStore.saveUserMeta(currentUserMeta)
                }
                _redeemCoinsEventsMutableLiveData.postValue(Event(Resource.success(response.body())))
                // Refresh the coin balance right away
                refreshCoinBalance()
            }
        } else {
            _redeemCoinsEventsMutableLiveData.postValue(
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
        _redeemCoinsEventsMutableLiveData.postValue(Event(Resource.internetError()))
    }
}
