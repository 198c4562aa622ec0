/*
 * Exposes coin rewards to the UI: each public action launches a coroutine in viewModelScope, calls
 * the coin or event repository, and publishes the outcome through LiveData wrapped in Event, or
 * through a Compose State and a StateFlow for balance refresh. Claim flows find rows without a
 * claim time, claim them by id and report the summed issued coins. The transaction flow filters
 * and sorts a month's rows, then emits a header per month followed by its rows.
 */
package com.qualavio.senior.features.coins.data

import android.content.Context
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.cards.senior.passbook.network.model.ITransactionItem
import com.qualavio.senior.features.cards.senior.passbook.network.model.NoTransaction
import com.qualavio.senior.features.cards.senior.passbook.network.model.TransactionMonthHeader
import com.qualavio.senior.features.coins.data.model.request.Claim
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.features.coins.data.model.request.RedeemResult
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.coins.data.model.response.Row
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Both repositories are passed in by the caller; the internal backing fields below are writable
 * from anywhere in the module, not just this class.
 */
class CoinsViewModel
constructor(
    internal val repo: CoinsRepository,
    internal val eventRepository: EventRepository,
) : ViewModel() {

    internal val _getCheckAndClaimCoinsMutableLiveData by lazy {
        MutableLiveData<Event<List<ClaimResult>>>()
    }
    // Exposes the MutableLiveData object itself rather than a read-only LiveData, so observers can
    // also set values on it.
    val getCheckAndClaimCoins = _getCheckAndClaimCoinsMutableLiveData

    internal val _getCheckAndClaimCoinsOnHomeMutableLiveData by lazy {
        MutableLiveData<Event<List<ClaimResult>>>()
    }
    val getCheckAndClaimCoinsOnHome = _getCheckAndClaimCoinsOnHomeMutableLiveData

    private val _getCheckAndClaimCoinsAddMoneyMutableLiveData by lazy {
        MutableLiveData<Event<List<ClaimResult>>>()
    }
    val getCheckAndClaimCoinsLiveData = _getCheckAndClaimCoinsAddMoneyMutableLiveData

    internal val _redeemCoinsMutableLiveData by lazy {
        MutableLiveData<Event<Resource<RedeemResult>>>()
    }
    // distinctUntilChanged only passes a value on when it is not equal to the previous one, so
    // this depends on how Event compares two instances.
    val redeemCoinsLiveData: LiveData<Event<Resource<RedeemResult>>> =
        _redeemCoinsMutableLiveData.distinctUntilChanged()

    var handlingClaimInFragment = false

    private val _fetchTransactionMutableLiveData by lazy {
        MutableLiveData<Event<ArrayList<ITransactionItem>>>()
    }
    val fetchTransactionLiveData = _fetchTransactionMutableLiveData

    private val _hasTransactionsMutableLiveData by lazy {
        MutableLiveData<Event<Boolean>>()
    }
    val hasTransactionsLiveData = _hasTransactionsMutableLiveData

    internal val _redeemCoinsEventsMutableLiveData by lazy {
        MutableLiveData<Event<Resource<RedeemResult>>>()
    }

    val redeemCoinsEventsLiveData: LiveData<Event<Resource<RedeemResult>>> =
        _redeemCoinsEventsMutableLiveData.distinctUntilChanged()

    internal val _refreshCoinBalanceLiveData by lazy {
        MutableLiveData<Int?>()
    }

    val refreshCoinBalanceLiveData: LiveData<Int?> =
        _refreshCoinBalanceLiveData.distinctUntilChanged()

    internal val _refreshCoinIsLoading = mutableStateOf(false)
    // Starts at null, which means no balance has been collected yet; callers see it as a
    // MutableStateFlow despite the LiveData naming.
    internal val _refreshCoinsMutableLiveData = MutableStateFlow<Int?>(null)
    val refreshCoinsLiveData: MutableStateFlow<Int?>
        get() = _refreshCoinsMutableLiveData

    val refreshCoinIsLoading : State<Boolean> get() = _refreshCoinIsLoading

    // Logs the stored previous reward meeting event uid and the eventId, then runs the claim on
    // the main dispatcher that viewModelScope uses by default.
    fun checkAndClaimCoins(completeEvent: Boolean = false, eventId: String? = null) {
        Timber.d("checkAndClaimCoins ::::::  ")
        Timber.d("getUnclaimedCoins :::::: checkAndClaimCoins ")
        Timber.d("getPreviousRewardMeetingEventUid :::::: ${DataStore.getPreviousRewardMeetingEventUid()} ")
        Timber.d("eventId :::::: ${eventId} ")
        viewModelScope.launch {

            checkAndClaimCoinsBody(completeEvent,eventId)
        }
    }

    fun checkAndClaimCoinsOnHome(completeEvent: Boolean = false, eventId: String? = null) {
        Timber.d("checkAndClaimCoins ::::::  ")
        Timber.d("getUnclaimedCoins :::::: checkAndClaimCoins ")
        Timber.d("getPreviousRewardMeetingEventUid :::::: ${DataStore.getPreviousRewardMeetingEventUid()} ")
        Timber.d("eventId :::::: ${eventId} ")
        viewModelScope.launch {


            checkAndClaimCoinsOnHomeBody(completeEvent,eventId)
        }
    }

    fun checkAndClaimCoinsAddmoney() {
        Timber.d("getUnclaimedCoins :::::: checkAndClaimCoins ")
        viewModelScope.launch {
            // A null response, null rows or no matching rows all give null or empty here, and
            // isNullOrEmpty treats every one of these as nothing to claim.
            val unclaimedCoins = repo.getUnclaimedCoins()?.rows?.filter { it.claimedAt.isNullOrEmpty() }
            val result: List<ClaimResult> = if (unclaimedCoins.isNullOrEmpty()) {

                emptyList()
            } else {
                // Sends one id string per unclaimed row in a single claim request.
                val claimResult = repo.claimCoins(Claim(claimId = unclaimedCoins.map { it.claimID.toString() }))
                if (claimResult?.claimed == true) {
                    // Replaces the returned coin count with the sum of issuedCoins over the
                    // claimed rows, e.g. rows of 50 and 30 give 80; the !! cannot fail because
                    // this branch needs a non-empty list.
                    claimResult.coins = unclaimedCoins?.fold(0L) { acc, coinRewardResponseRow ->
                        acc + coinRewardResponseRow.issuedCoins
                    }!!
                    listOf(claimResult)
                } else {

                    // A failed or null claim response publishes the same empty list as having
                    // nothing to claim.
                    emptyList()
                }
            }
            Timber.d("result:::$result")
            // Setting value requires the main thread, which viewModelScope's default dispatcher
            // gives.
            _getCheckAndClaimCoinsAddMoneyMutableLiveData.value = Event(result)

        }
    }

    fun redeemCoins(context :Context,coins: Int,
                    rewardId: String,
                    typeOf: String,
                    address:String,
                    liveTime: String,
                    tagList: List<String>) {
        viewModelScope.launch {
          // The body receives the arguments in a different order from this method's parameters,
          // with typeOf, address and tagList before rewardId and liveTime.
          redeemCoinsBody(context,coins,typeOf, address,tagList, rewardId,
              liveTime )
        }
    }

    fun fetchTransaction(type: Int, month: Int, year: Int) {
        viewModelScope.launch {
            val transactionList = ArrayList<ITransactionItem>()
            val list = repo.collectTransactions(month, year)
            // 1: only earned coins, 2: only redeemed coins, anything else: all rows
            val txnList = when (type) {
                1 -> {
                    // Sorts on the createdAt string, so newest-first order holds only while
                    // timestamps sort lexically in date order.
                    list.filter { it.issuedCoins > 0L }.sortedByDescending { it.createdAt }
                        .toList()
                }
                2 -> {
                    list.filter { it.redeemed_coins > 0L }.sortedByDescending { it.createdAt }
                        .toList()
                }
                else -> {
                    list.sortedByDescending { it.createdAt }.toList()
                }
            }
            // With no rows, emits a header for the requested month with zero totals, then a
            // NoTransaction placeholder.
            if (txnList.isNullOrEmpty()) {
                val monthlyTransactionEndDate =
                    DateTime().withMonthOfYear(month).withYear(year)
                transactionList.add(getMonthHeader(monthlyTransactionEndDate, emptyList()))
                transactionList.add(NoTransaction())
            } else {
                val groupedTransactions =
                    txnList.groupBy {
                        // Parses the first 10 characters of createdAt, so it needs at least that
                        // many, and sets day 1 so every row of a month shares one key; groupBy
                        // keeps first-seen order, so months stay newest first.
                        DateTime(it.createdAt.substring(0, 10)).withDayOfMonth(1)
                    }
                groupedTransactions.forEach { gt ->
                    val item = getMonthHeader(gt.key, gt.value)
                    transactionList.add(item)
                    transactionList.addAll(gt.value)
                }
            }
            _fetchTransactionMutableLiveData.value = Event(transactionList)
        }
    }

    fun hasTransactions() {
        viewModelScope.launch {
            val hasTxns: Boolean = repo.hasTransactions()
            // postValue may be called from any thread and delivers on the main thread.
            hasTransactionsLiveData.postValue(Event(hasTxns))
        }
    }

    // Totals a month's rows: a row counts as earned when issuedCoins is above zero, otherwise its
    // redeemed_coins count as spent. For rows issuing 100 and redeeming 40, this gives received
    // 100.0 and spent 40.0.
    private fun getMonthHeader(
        month: DateTime,
        txns: List<Row>
    ): TransactionMonthHeader {
        var earnings = 0.0
        var expense = 0.0
        txns.forEach { row ->
            if (row.issuedCoins > 0L) {
                earnings += row.issuedCoins
            } else {
                expense += row.redeemed_coins
            }
        }
        return TransactionMonthHeader(
            monthName = month.toString("MMMM yyyy"),
            received = earnings,
            spent = expense
        )
    }

    private val _getTransactions by lazy { MutableLiveData<CoinsTransactions>() }
    val getTransactions = _getTransactions

    fun redeemCoinsGameEvents(context: Context,coins: Int,
                              eventId: String,
                              typeOf: String,
                              rewardId: String? = null) {
        viewModelScope.launch {
            redeemCoinsGameEventsBody(context,
                coins,
                typeOf,
                eventId,rewardId)
        }
    }

    fun refreshCoinBalance(waitForForceUpdateCheck :Boolean = false) {
        viewModelScope.launch {
            refreshCoinBalanceBody(waitForForceUpdateCheck)
        }
    }


    fun refreshCoins(waitForForceUpdateCheck: Boolean = false) {
        // Runs the collection on the IO dispatcher, unlike refreshCoinBalance, which stays on
        // viewModelScope's default main dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            collectRefreshedCoins(waitForForceUpdateCheck)
        }
    }


}
