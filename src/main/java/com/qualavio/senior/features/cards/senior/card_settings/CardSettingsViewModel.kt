/*
 * ViewModel for the card settings screen. It loads preferences, user meta data and the masked card
 * list, updates a card preference and starts PIN setup through CardRepository. Each operation
 * checks connectivity first and then posts an Event-wrapped Resource to its own LiveData. The
 * three loads each add one to ongoingRequests when they start. Nothing here subtracts from it, so
 * callers must call decrementOngoingRequests or setZeroOngoingRequests as results arrive.
 */
package com.qualavio.senior.features.cards.senior.card_settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.cards.senior.network.model.CardPreferenceStatus
import com.qualavio.senior.features.cards.senior.network.model.CardPreferenceType
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateResponseLiveData
import com.qualavio.senior.features.cards.senior.network.model.PinResponse
import com.qualavio.senior.features.cards.senior.network.model.PreferenceResponse
import com.qualavio.senior.features.cards.senior.network.model.UpdatePreferenceRequest
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardSettingsViewModel(
    private val repo: CardRepository,
    private val networkManager: NetworkManager
) : ViewModel() {

    var cardIsLocked: Boolean = false
    var fullKyc: Boolean = false
    var cardCurrentStatus: String = ""

    // Number of requests currently in flight; updated on the main thread
    private val _ongoingRequests = MutableLiveData(0)
    val ongoingRequests: LiveData<Int> get() = _ongoingRequests

    /**
     * viewModelScope runs on the main dispatcher, which is what makes setting .value legal. When
     * this is called from an IO coroutine, the increment is queued on main and can land after that
     * coroutine has moved on.
     */
    private fun incrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) + 1
        }
    }

    /**
     * There is no lower bound, so calling this more often than increments happened drives the
     * count negative (0 becomes -1).
     */
    fun decrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) - 1
        }
    }

    /**
     * Resets the count even if requests are still running, so their later decrements can push it
     * below zero.
     */
    fun setZeroOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = 0
        }
    }

    private val _fetchPreferences by lazy { MutableLiveData<Event<Resource<PreferenceResponse>>>() }
    val fetchPreferences: MutableLiveData<Event<Resource<PreferenceResponse>>> get() = _fetchPreferences
    /**
     * Runs on IO, so results go out through postValue. The offline return still leaves the
     * increment in place. A 200 always counts as successful in Retrofit, so the inner check
     * passes, and a null body is posted as success(null). Any other code, such as 204, takes the
     * error branch.
     */
    fun fetchPreferences() {
        viewModelScope.launch(Dispatchers.IO) {
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) {
                _fetchPreferences.postValue(Event(Resource.internetError()))
                return@launch
            }
            val result = repo.fetchPreferences()
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    _fetchPreferences.postValue(Event(Resource.success(result.body())))
                }
            } else {
                _fetchPreferences.postValue(Event(Resource.error()))
            }
        }
    }

    private val _getUserMetaData by lazy { MutableLiveData<Event<Resource<UserMetaInfoResponse>>>() }
    /**
     * Forwards a new value only when it differs from the previous one under Event's equality.
     */
    val getUserMetaData: LiveData<Event<Resource<UserMetaInfoResponse>>> =
        _getUserMetaData.distinctUntilChanged()

    /**
     * Unlike the other loads, this launches on the main scope and does not switch to IO.
     */
    fun getMetaData(mobile: String) {
        viewModelScope.launch {
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) {
                _getUserMetaData.postValue(Event(Resource.internetError()))
                return@launch
            }
            val result = repo.getMeta(mobile)
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    _getUserMetaData.postValue(Event(Resource.success(result.body())))
                }
            } else {
                // This error keeps the HTTP code and message, where the other operations post a
                // bare Resource.error().
                _getUserMetaData.postValue(Event(Resource(Status.ERROR, null, result.code(), result.message())))
            }
        }
    }

    private val _maskedCardListSettingsMutableLiveData by lazy<MutableLiveData<Event<Resource<GetMaskedCardListResponse>>>> { MutableLiveData<Event<Resource<GetMaskedCardListResponse>>>() }
    val maskedCardListSettingsLiveData: LiveData<Event<Resource<GetMaskedCardListResponse>>> =
        _maskedCardListSettingsMutableLiveData.distinctUntilChanged()
    /**
     * Follows the same flow as fetchPreferences: count the request, check connectivity, then post
     * success for exactly 200 and error for any other code.
     */
    fun getMaskedCardListSetting(userId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) {
                _maskedCardListSettingsMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            val result = repo.getMaskedCardList(userId)
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    _maskedCardListSettingsMutableLiveData.postValue(
                        Event(
                            Resource.success(
                                result.body()
                            )
                        )
                    )
                }
            } else {
                _maskedCardListSettingsMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }

    private val _updatePreference by lazy { MutableLiveData<Event<Resource<CardUpdateResponseLiveData>>>() }
    val updatePreference: MutableLiveData<Event<Resource<CardUpdateResponseLiveData>>> get() = _updatePreference

    /**
     * The switch state maps to ALLOWED or NOT_ALLOWED; for example, unchecking a preference sends
     * NOT_ALLOWED. This operation does not touch ongoingRequests. It reports progress through its
     * own loading state instead.
     */
    fun updatePreference(type: CardPreferenceType, isChecked: Boolean) {
        val status =
            if (isChecked) CardPreferenceStatus.ALLOWED else CardPreferenceStatus.NOT_ALLOWED
        viewModelScope.launch {
            if (!networkManager.isNetworkConnected()) {
                _updatePreference.postValue(Event(Resource.internetError()))
                return@launch
            }
            // Loading is posted only after the connectivity check, so an offline call emits
            // internetError without a loading state first.
            _updatePreference.postValue(Event(Resource.loading()))
            val result =
                repo.updatePreference(UpdatePreferenceRequest(status.status, type.type))
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    // The success flag from the body is paired with the request that was sent, so
                    // observers can tell which preference and status were applied. A 200 with an
                    // empty body throws at the non-null assertion.
                    val data = CardUpdateResponseLiveData(
                        result.body()!!.success,
                        UpdatePreferenceRequest(status.status, type.type)
                    )
                    _updatePreference.postValue(Event(Resource.success(data)))
                }
            } else {
                _updatePreference.postValue(Event(Resource.error()))
            }
        }
    }

    private val _setPin by lazy { MutableLiveData<Event<Resource<PinResponse>>>() }
    val setPin: MutableLiveData<Event<Resource<PinResponse>>> get() = _setPin
    /**
     * The callback URL goes to the repository unchanged. Loading, success and error are posted in
     * the same order as in updatePreference.
     */
    fun setPin(callbackUrl: String) {
        viewModelScope.launch {
            if (!networkManager.isNetworkConnected()) {
                _setPin.postValue(Event(Resource.internetError()))
                return@launch
            }
            _setPin.postValue(Event(Resource.loading()))
            val result = repo.setPin(callbackUrl)
            if (result.code() == 200) {
                if (result.isSuccessful) {
                    _setPin.postValue(Event(Resource.success(result.body())))
                }
            } else {
                _setPin.postValue(Event(Resource.error()))
            }
        }
    }

}
