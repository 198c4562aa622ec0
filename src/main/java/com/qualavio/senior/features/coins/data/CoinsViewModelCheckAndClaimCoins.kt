/*
 * Claims every coin transaction still listed as unclaimed and publishes the outcome. It may first
 * complete a reward meeting event, then refreshes the stored balance and claims all unclaimed ids
 * in one request. It adds the claimed amount to the stored balance, posts the result to the shared
 * LiveData and logs analytics.
 */
package com.qualavio.senior.features.coins.data

import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.coins.data.model.request.Claim
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.network.Event

import org.json.JSONObject

import timber.log.Timber

internal suspend fun CoinsViewModel.checkAndClaimCoinsBody(
    completeEvent: Boolean,
    eventId: String?,
) {
    // The id is stored even when completion is skipped, so a later call with the same id does not
    // complete the event again.
    if (completeEvent && eventId != null) {
        if (!DataStore.previousRewardMeetingEventUid.contentEqualsIgnoreCase(eventId)) {
            eventRepository.completeEvent(eventId)
        }
        DataStore.previousRewardMeetingEventUid = eventId
    }
    val transactions = repo.getUnclaimedCoins()
    transactions?.let { DataStore.saveCurrentCoins(it.activeCoins.toInt()) }
    // Rows with a null or empty claimedAt count as unclaimed. A null response or null rows give a
    // null list.
    val list = transactions?.rows?.filter { it.claimedAt.isNullOrEmpty() }
    var claimList = emptyList<ClaimResult>()
    if (!list.isNullOrEmpty()) {
        val request = Claim(
            list.map {
                it.claimID.toString()
            }
        )
        val result = repo.claimCoins(request)
        if (result?.claimed == true) {
            claimList = listOf(
                result.apply {
                    // Coins are overwritten with the sum of issuedCoins, so rows of 5 and 10 give
                    // 15.
                    coins = list.sumOf { it.issuedCoins }
                }
            )
        }
    }
    if (claimList.isNotEmpty()) {
        val totalCoins = repo.sumCoins(claimList).plus(DataStore.currentCoins)
        DataStore.saveCurrentCoins(totalCoins.toInt())
    }

    Timber.d("eventId :::::: $eventId ")
    Timber.d("result :::::: $claimList ")

    // An empty list is posted too. setValue must run on the main thread, so this must be called
    // from a main-thread coroutine.
    _getCheckAndClaimCoinsMutableLiveData.value = Event(claimList)
    AnalyticsHelper.trackEvent(
        "home.unclaimcoins.check", JSONObject().apply {
            put("available", list?.isNotEmpty())
        })
    Timber.d("list?.isNotEmpty() :::::: ${list?.isNotEmpty()} ")
}
