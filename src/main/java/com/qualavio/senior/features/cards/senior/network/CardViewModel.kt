/*
 * Runs the card, balance, order and user-info network calls through CardRepository inside
 * viewModelScope and hands each result to the UI through its own LiveData. Most calls follow the
 * same path: check connectivity and post an internet error, optionally post loading, call the
 * repository, then post success with the body for HTTP 200 or error for any other code.
 * getMetaData, fetchBalanceNew, getMaskedCardList and getCardInfo also raise the shared
 * ongoingRequests counter. Lowering or resetting that counter is left to callers of
 * decrementOngoingRequests and setZeroOngoingRequests.
 */
package com.qualavio.senior.features.cards.senior.network

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.senior.network.model.Notes
import com.qualavio.senior.features.cards.senior.network.model.OrderRequest
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.cards.senior.network.model.PreferenceResponse
import com.qualavio.senior.features.cards.senior.network.model.ViewCardResponse
import com.qualavio.senior.features.cards.senior.network.model.cardInfo.CardInfoResponseNew
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Depends on the repository for every request and on NetworkManager for connectivity, except
 * viewCard, getUserInfo and getUserInfoSettings, which check through NetworkStateVariable with a
 * Context instead.
 */
class CardViewModel constructor(
    val repo: CardRepository,
    private val networkManager: NetworkManager
): ViewModel() {

    var cardCurrentStatus: String = ""
    var cardIsLocked = false
    var fullKyc = false

    /**
     * Starts at 0 and changes only through the three counter methods below, which all write it on
     * the main thread.
     */
    private val _ongoingRequests = MutableLiveData(0)
    val ongoingRequests: LiveData<Int> get() = _ongoingRequests


    /**
     * The change runs in a new viewModelScope coroutine, so setValue happens on the main thread
     * even when called from an IO coroutine. From IO callers it may run after the caller has moved
     * on. A null value counts as 0.
     */
    private fun incrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) + 1
        }
    }

    /**
     * There is no lower bound: calling this with the counter at 0 leaves it at -1.
     */
    fun decrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) - 1
        }
    }

    fun setZeroOngoingRequests(){
        viewModelScope.launch {
            _ongoingRequests.value = 0
        }
    }

    /**
     * Internal rather than private, so other code in the module can post to it directly; the
     * public getter also exposes the mutable type.
     */
    internal val _viewCard by lazy { MutableLiveData<Event<Resource<ViewCardResponse>>>() }
    val viewCard: MutableLiveData<Event<Resource<ViewCardResponse>>> get() = _viewCard

    /**
     * Runs on the main dispatcher. When connected it posts loading, then success with the body for
     * a 200 response, whose body may be null. Any other code, including other 2xx codes, posts an
     * error.
     */
    fun viewCard(context: Context, callbackUrl: String) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _viewCard.postValue(Event(Resource.internetError()))
                return@launch
            }
            _viewCard.postValue(Event(Resource.loading()))
            val result = repo.viewCard(callbackUrl)

            when (result.code()) {
                200 -> {
                    if (result.isSuccessful)
                        _viewCard.postValue(Event(Resource.success(result.body())))
                }
                else -> {
                    _viewCard.postValue(Event(Resource.error()))
                }
            }
        }
    }

    private val _getUserMetaData by lazy { MutableLiveData<Event<Resource<UserMetaInfoResponse>>>() }
    /**
     * distinctUntilChanged forwards a value only when it differs by equals from the previous one,
     * so observers of this and the other filtered streams may not see repeated equal results.
     */
    val getUserMetaData =
        _getUserMetaData.distinctUntilChanged()

    /**
     * Raises the counter before the connectivity check, so the offline path also counts as one
     * request. It posts no loading state.
     */
    fun getMetaData(mobile: String) {
        viewModelScope.launch {
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) {
                _getUserMetaData.postValue(Event((Resource.internetError())))
                return@launch
            }
            val result = repo.getMeta(mobile)

            when (result.code()) {
                200 -> {
                    if (result.isSuccessful)
                        _getUserMetaData.postValue(
                            Event(
                                Resource.success(
                                    result.body()
                                )
                            )
                        )
                }
                else -> {
                    // Unlike the other error paths, this keeps the HTTP status code and message so
                    // observers can tell failures apart.
                    _getUserMetaData.postValue(
                        Event(Resource(
                            statusCode = result.code(),
                            status = Status.ERROR,
                            message = result.message(),
                            data = null
                        ))
                    )
                }
            }
        }
    }

    private val _createOrder by lazy { MutableLiveData<OrderResponse>() }
    val createOrder: MutableLiveData<OrderResponse> get() = _createOrder

    /**
     * No connectivity check and no Resource wrapper; the repository result is set directly on the
     * main thread. A null or blank user picks a plain load, so createOrder(500.0) sends (500.0,
     * "LOAD"). createOrder(500.0, "abc") sends (500.0, "CHILD-LOAD", "abc"). Both attach the same
     * Notes(null, true).
     */
    fun createOrder(amount: Double, user: String? = null) {
        viewModelScope.launch {
            if (user.isNullOrBlank()) {
                val orderRequest = OrderRequest(amount, "LOAD")
                orderRequest.notes = Notes(null, true)

                _createOrder.value = repo.createOrder(orderRequest)
            } else {
                val orderRequest = OrderRequest(amount, "CHILD-LOAD", user)
                orderRequest.notes = Notes(null, true)
                _createOrder.value = repo.createOrder(orderRequest)
            }
        }
    }

    private val _fetchPreferences by lazy { MutableLiveData<Event<Resource<PreferenceResponse>>>() }
    val fetchPreferences: MutableLiveData<Event<Resource<PreferenceResponse>>> get() = _fetchPreferences

    /**
     * Runs on Dispatchers.IO, so every update uses postValue rather than setValue.
     */
    fun fetchPreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            if (!networkManager.isNetworkConnected()) {
                _fetchPreferences.postValue(Event(Resource.internetError()))
                return@launch
            }
            _fetchPreferences.postValue(Event(Resource.loading()))
            val result = repo.fetchPreferences()
            when (result.code()) {
                200 -> {
                    if (result.isSuccessful)
                        _fetchPreferences.postValue(Event(Resource.success(result.body())))
                }
                else -> {
                    _fetchPreferences.postValue(Event(Resource.error()))
                }
            }
        }
    }

    private val _fetchBalanceMutableLiveDataNew by lazy { MutableLiveData<Event<Resource<Balance>>>() }
    val fetchBalanceLiveDataNew: MutableLiveData<Event<Resource<Balance>>> get() = _fetchBalanceMutableLiveDataNew

    /**
     * Same flow as fetchBalance, but it also raises the shared counter and writes to its own
     * LiveData, so the two balance streams never receive each other's results. The default empty
     * user is passed through to the repository unchanged.
     */
    fun fetchBalanceNew(user: String = "", waitAfterPayment: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {

            incrementOngoingRequests()

            if (!networkManager.isNetworkConnected()) {
                _fetchBalanceMutableLiveDataNew.postValue(Event(Resource.internetError()))
                return@launch
            }
            _fetchBalanceMutableLiveDataNew.postValue(Event(Resource.loading()))

            if(waitAfterPayment){
                // Placed after loading is posted, so observers see loading for the whole wait.
                // delay suspends the coroutine without blocking the IO thread.
                delay(5000)
            }

            val result = repo.fetchBalance(user)
            when (result.code()) {
                200 -> {
                    if (result.isSuccessful) {
                        _fetchBalanceMutableLiveDataNew.postValue(
                            Event(
                                Resource.success(
                                    result.body()
                                )
                            )
                        )
                    }
                }
                else -> {
                    _fetchBalanceMutableLiveDataNew.postValue(Event(Resource.error()))
                }
            }
        }
    }


    private val _fetchBalanceMutableLiveData by lazy { MutableLiveData<Event<Resource<Balance>>>() }
    val fetchBalanceLiveData: MutableLiveData<Event<Resource<Balance>>> get() = _fetchBalanceMutableLiveData

    /**
     * Does not touch ongoingRequests. With waitAfterPayment true, loading is posted, then the
     * request waits 5000 ms before running, with log lines around the wait.
     */
    fun fetchBalance(user: String = "", waitAfterPayment: Boolean = false) {
        viewModelScope.launch(Dispatchers.IO) {
            if (!networkManager.isNetworkConnected()) {
                _fetchBalanceMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _fetchBalanceMutableLiveData.postValue(Event(Resource.loading()))

            Timber.d("payment test  "+waitAfterPayment)


            if(waitAfterPayment){

                Timber.d("payment test Delaying balance fetch...")

                delay(5000) // 5 seconds

                Timber.d("payment test Delay done. Proceeding to fetch balance.")

            }

            val result = repo.fetchBalance(user)
            when (result.code()) {
                200 -> {
                    if (result.isSuccessful) {
                        _fetchBalanceMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    result.body()
                                )
                            )
                        )
                    }
                }
                else -> {
                    _fetchBalanceMutableLiveData.postValue(Event(Resource.error()))
                }
            }
        }
    }

    private val _postPaymentData by lazy { MutableLiveData<Boolean>() }
    val postPaymentData: MutableLiveData<Boolean> get() = _postPaymentData

    /**
     * Posts true once the repository call returns; the call's own result is not inspected, and
     * there is no connectivity check.
     */
    fun postPaymentData(url: String, data: PaymentNotify) {
        viewModelScope.launch {
            repo.postPaymentData(url, data)
            _postPaymentData.postValue(true)
        }
    }

    internal val _getUserInfo by lazy { MutableLiveData<Event<Resource<UserInfoResponse>>>() }
    /**
     * Only the public stream is filtered by distinctUntilChanged; writes go through the internal
     * _getUserInfo.
     */
    val getUserInfo =
        _getUserInfo.distinctUntilChanged()

    /**
     * A mobile shorter than 10 characters posts success(null) at once, without launching a
     * coroutine or checking the network; "98765" takes that path. Otherwise it first suspends
     * until the force-update check allows it, when waitForForceUpdateCheck is set.
     */
    fun getUserInfo(context: Context, mobile: String, waitForForceUpdateCheck: Boolean = false) {
        if (mobile.length < 10) {
            _getUserInfo.postValue(Event(Resource.success(null)))
            return
        }

        viewModelScope.launch {
            AppUtils.waitUntilForceUpdateCheckCompeted(waitForForceUpdateCheck)

            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getUserInfo.postValue(Event((Resource.internetError())))
                return@launch
            }
            _getUserInfo.postValue(Event(Resource.loading()))
            Timber.d("getUserInfo123--002 ")

            val result = repo.getUserInfo(mobile)

            when (result.code()) {
                200 -> {
                    if (result.isSuccessful) {

                        val response = result.body()
                        response?.let {
                            it.masked_cards?.let { maskedCards ->

                                // active cards are the masked cards that are neither replaced nor blocked
                                val filteredCards = maskedCards.filter {
                                    // Uppercasing makes the match case-insensitive. For statuses
                                    // ACTIVE, replaced and Blocked, only ACTIVE is kept.
                                    val status = it.status.uppercase()
                                    status !in listOf("REPLACED", "BLOCKED")
                                }

                                // Replaces any active_cards value from the server with a fresh
                                // list built from the filter.
                                it.active_cards = ArrayList(filteredCards)

                                Timber.d("masked_cards :::::: ${it.masked_cards} ")
                                Timber.d("size :::::: ${maskedCards.size} ")
                            }

                            // The nullable flag must be exactly true; null and false leave the
                            // stored state alone.
                            if (it.is_black_listed == true) {
                                DataStore.setBlacklisted()
                            }

                        }

                        // set default value if list is null
                        handleUserInfoDefaults(response)
                        // The body is posted only after filtering and defaulting, so observers get
                        // non-null card lists whenever the body itself is non-null.
                        _getUserInfo.postValue(Event(Resource.success(response)))
                    }
                }
                else -> {
                    _getUserInfo.postValue(Event(Resource.error()))
                }
            }
        }
    }
    /**
     * When masked_cards is null the filter is skipped, so both lists arrive here null and each
     * becomes an empty list. A null response is left as null because every access uses a safe
     * call.
     */
    private fun handleUserInfoDefaults(data: UserInfoResponse?) {
        if (data?.active_cards == null) data?.active_cards = ArrayList()
        if (data?.masked_cards == null) data?.masked_cards = ArrayList()
    }

    /**
     * Get User info
     * */

    internal val _getUserInfoSettings by lazy { MutableLiveData<Event<Resource<UserInfoResponse>>>() }

    val getUserInfoSettings =
        _getUserInfoSettings.distinctUntilChanged()

    /**
     * Uses the same check as getUserInfo: a short mobile posts success(null) at once. Otherwise,
     * when connected, it posts loading and makes no repository call.
     */
    fun getUserInfoSettings(context: Context, mobile: String) {
        if (mobile.length < 10) {
            _getUserInfoSettings.postValue(Event(Resource.success(null)))
            return
        }

        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getUserInfoSettings.postValue(Event((Resource.internetError())))
                return@launch
            }
            _getUserInfoSettings.postValue(Event(Resource.loading()))
        }
    }

    private val _maskedCardListMutableLiveData by lazy { MutableLiveData<Event<Resource<GetMaskedCardListResponse>>>() }
    val maskedCardListLiveData =
        _maskedCardListMutableLiveData.distinctUntilChanged()

    /**
     * Runs on IO and raises the counter before the connectivity check. It posts no loading state,
     * so the first value observers see is the result or the error.
     */
    fun getMaskedCardList(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {

            incrementOngoingRequests()

            if (!networkManager.isNetworkConnected()) {
                _maskedCardListMutableLiveData.postValue(Event((Resource.internetError())))
                return@launch
            }
            val result = repo.getMaskedCardList(userId)
            when (result.code()) {
                200 -> {
                    if (result.isSuccessful)
                        _maskedCardListMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    result.body()
                                )
                            )
                        )
                }
                else -> {
                    _maskedCardListMutableLiveData.postValue(Event(Resource.error()))
                }
            }
        }
    }

    private val _CardInfoMutableLiveData by lazy { MutableLiveData<Event<Resource<CardInfoResponseNew>>>() }
    val cardInfoLiveData =
        _CardInfoMutableLiveData.distinctUntilChanged()

    /**
     * Follows the same flow as getMaskedCardList, keyed by mobile number. It raises the counter,
     * posts no loading state, and posts success only for a 200 response.
     */
    fun getCardInfo(mobile: String) {
        viewModelScope.launch(Dispatchers.IO) {

            incrementOngoingRequests()

            if (!networkManager.isNetworkConnected()) {
                _CardInfoMutableLiveData.postValue(Event((Resource.internetError())))
                return@launch
            }
            val result = repo.getCardInfo(mobile)
            when (result.code()) {
                200 -> {
                    if (result.isSuccessful)
                        _CardInfoMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    result.body()
                                )
                            )
                        )
                }
                else -> {
                    _CardInfoMutableLiveData.postValue(Event(Resource.error()))
                }
            }

        }
    }
}
