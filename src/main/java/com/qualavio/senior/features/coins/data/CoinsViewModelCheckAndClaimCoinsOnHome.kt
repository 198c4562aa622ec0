/*
 * Runs the same claim sequence as checkAndClaimCoinsBody, but posts the results to the home
 * LiveData. Home observers are therefore kept apart from observers of the other claim stream.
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

internal suspend fun CoinsViewModel.checkAndClaimCoinsOnHomeBody(
	completeEvent: Boolean,
	eventId: String?,
) {
	if (completeEvent && eventId != null) {
		// The event is completed only when its id differs from the stored one, so a repeated call
		// does not complete the same event twice.
		if (!DataStore.previousRewardMeetingEventUid.contentEqualsIgnoreCase(eventId)) {
			eventRepository.completeEvent(eventId)
		}
		DataStore.previousRewardMeetingEventUid = eventId
	}
	val transactions = repo.getUnclaimedCoins()
	transactions?.let { DataStore.saveCurrentCoins(it.activeCoins.toInt()) }
	val list = transactions?.rows?.filter { it.claimedAt.isNullOrEmpty() }
	var claimList = emptyList<ClaimResult>()
	// With no unclaimed rows, no claim request is sent and an empty list is posted.
	if (!list.isNullOrEmpty()) {
		val request = Claim(
			list.map {
				it.claimID.toString()
			}
		)
		val result = repo.claimCoins(request)
		// A null or unsuccessful claim leaves claimList empty, so the stored balance is not
		// increased.
		if (result?.claimed == true) {
			claimList = listOf(
				result.apply {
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

	_getCheckAndClaimCoinsOnHomeMutableLiveData.value = Event(claimList)
	AnalyticsHelper.trackEvent(
		"home.unclaimcoins.check", JSONObject().apply {
			// Puts null when the response or its rows were null, and false when nothing was
			// unclaimed.
			put("available", list?.isNotEmpty())
		})
	Timber.d("list?.isNotEmpty() :::::: ${list?.isNotEmpty()} ")
}
