/*
 * Holds the state for the digital gold home screen. Wallet data comes from the repository on the
 * IO dispatcher and is published through a state flow. Each wallet emission also starts a
 * price-history load from the wallet's URL. Each history result supplies chart labels and entries,
 * a percent-growth string and a period label. The loading flags are Compose State values that the
 * repository's start, error and completion callbacks switch on and off.
 */
package com.qualavio.senior.features.digigold.ui.home

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.github.mikephil.charting.data.Entry
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import org.json.JSONObject

import timber.log.Timber

class DigiGoldViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository,
) : ViewModel() {
    private val _walletDataIsLoading = mutableStateOf(false)
    /**
     * Stays null until the first wallet emission arrives.
     */
    private val _loadWalletData = MutableStateFlow<DigiGoldWalletResponse?>(null)
    val loadWalletData = _loadWalletData
    val walletDataIsLoading: State<Boolean>
        get() = _walletDataIsLoading

    private val _goldRateHistoryDataIsLoading = mutableStateOf(false)
    /**
     * Holds the chart's label list and its entries, and starts with both empty.
     */
    private val _fetchGoldRateFlow = MutableStateFlow<Pair<List<String>, List<Entry>>>(Pair(emptyList(), emptyList()))
    val fetchGoldRateFlow: StateFlow<Pair<List<String>, List<Entry>>> = _fetchGoldRateFlow

    /**
     * Keeps its previous text whenever a history result has no first or last point.
     */
    private val _fetchGoldGrowthFlow = MutableStateFlow<String>("0.00")
    val fetchGoldGrowthFlow: StateFlow<String> = _fetchGoldGrowthFlow
    private val _fetchGoldGrowthDuration = MutableStateFlow<String>("Price rise in last 1 month")
    val fetchGoldGrowthDuration: StateFlow<String> = _fetchGoldGrowthDuration

    val goldRateHistoryDataIsLoading: State<Boolean>
        get() = _goldRateHistoryDataIsLoading

    fun loadWalletData() {
        // Collection runs on the IO dispatcher, so the flag and flow writes below happen off the
        // main thread.
        viewModelScope.launch(Dispatchers.IO) {
            repo.loadWalletData(
                onStart = { _walletDataIsLoading.value = true },
                onError = { _walletDataIsLoading.value = false },
                onCompletion = { _walletDataIsLoading.value = false })
                .collect {
                    // Starts a separate coroutine for index 0, the one-month label, before the
                    // wallet value is published.
                    loadGoldRateHistoryData(0, it.gold_historical_prices_url)
                    _loadWalletData.value = it
                    val json = JSONObject().put("kycstatus", it.kycCompleted)
                    AnalyticsHelper.trackEvent("dgold.wallet.kycstatus", json)
                }
        }
    }

    /**
     * The index chooses the period label, and any index other than 0 to 4 falls through to the
     * five-year text.
     */
    fun loadGoldRateHistoryData(index: Int, urlString: String?) {
        viewModelScope.launch {
            repo.loadGoldRateHistoryData(index, urlString, onStart = {
                _goldRateHistoryDataIsLoading.value = true
            }, onError = {
                _goldRateHistoryDataIsLoading.value = false
                Timber.d(it)
            }, onCompletion = {
                _goldRateHistoryDataIsLoading.value = false
            }).collect {
                // Open is the first entry's y and close is the last entry's y, so a null or empty
                // list skips the growth update.
                val open = it.second?.firstOrNull()?.y
                val close = it.second?.lastOrNull()?.y
                if (open != null && close != null) {
                    // For example, open 5000 and close 5250 give (250 / 5000) * 100 = 5.0, which
                    // is formatted as "5.00".
                    val percentGrowth = ((close - open) / open) * 100
                    _fetchGoldGrowthFlow.value = "%.2f".format(percentGrowth)
                    val duration = when(index) {
                        0 -> "Price rise in last 1 month"
                        1 -> "Price rise in last 3 months"
                        2 -> "Price rise in last 6 months"
                        3 -> "Price rise in last 1 year"
                        4 -> "Price rise in last 3 years"
                        else -> "Price rise in last 5 years"
                    }
                    _fetchGoldGrowthDuration.value = duration
                    _fetchGoldGrowthFlow.value = "%.2f".format(percentGrowth)
                }

                // Runs on every emission, even when growth was skipped, and turns null lists into
                // empty ones.
                _fetchGoldRateFlow.value = Pair(it.first.orEmpty(), it.second.orEmpty())
            }
        }
    }

    /**
     * Reads the current user on every call instead of caching it.
     */
    fun isQualavioClubUser() = userRepository.user().isMembershipSubscriptionActive

    fun isSeniorUser() = userRepository.user().isSeniorCitizen
}
