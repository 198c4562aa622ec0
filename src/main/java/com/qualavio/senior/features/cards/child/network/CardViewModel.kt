/*
 * Runs the network calls of the card and family screens and publishes each result as an
 * Event-wrapped Resource through LiveData that the UI observes. Each fetch method launches a
 * coroutine, checks connectivity first and posts an internet error and stops if offline; otherwise
 * it calls CardRepository and posts success or error from the response code. Some fetches also
 * post a loading value first, and getBoardInfo can enrich board members with per-member meta from
 * UserAuthRepository before posting. A shared ongoingRequests counter is raised by the fetches
 * that use NetworkManager and is lowered or reset only through the public decrement and reset
 * methods.
 */
package com.qualavio.senior.features.cards.child.network

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.BoardDetails
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderResponse
import com.qualavio.senior.features.cards.senior.network.model.cardInfo.CardInfoResponseNew
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * One private MutableLiveData per endpoint feeds one public stream; values are sent with
 * postValue, so they arrive on the main thread, and several posts made before it runs may reach
 * observers as only the last one.
 */
class CardViewModel(
    internal val repo: CardRepository,
    internal val userAuthRepo: UserAuthRepository,
    private val userRepository: UserRepository,
    private val networkManager: NetworkManager
) : ViewModel() {

    // get-user-info
    private val _getUserInfo by lazy { MutableLiveData<Event<Resource<UserMetaInfoResponse>>>() }
    /**
     * Reading the lazy backing field here creates it when the ViewModel is built;
     * distinctUntilChanged forwards a value only when it is not equal to the one emitted before
     * it.
     */
    val getUserInfo: LiveData<Event<Resource<UserMetaInfoResponse>>> = _getUserInfo.distinctUntilChanged()

    //register-elder
    private val _registerElder by lazy { MutableLiveData<Event<Resource<RegisterElderResponse>>>() }
    /**
     * Exposed as the mutable holder itself, with no distinct filter, so callers can also set it
     * and an equal value is delivered again.
     */
    val registerElder: MutableLiveData<Event<Resource<RegisterElderResponse>>> = _registerElder

    // get-board-info
    private val _getBoardInfo by lazy { MutableLiveData<Event<Resource<BoardDetails>>>() }
    val getBoardInfo: LiveData<Event<Resource<BoardDetails>>> = _getBoardInfo.distinctUntilChanged()

    // getInfoFull
    private val _getUserInfoFullMutableLiveData by lazy { MutableLiveData<Event<Resource<UserInfoResponse>>>() }
    val getUserInfoFullLiveData: LiveData<Event<Resource<UserInfoResponse>>> = _getUserInfoFullMutableLiveData.distinctUntilChanged()



    // fetch-balance
    private val _fetchBalanceMutableLiveData by lazy { MutableLiveData<Event<Resource<Balance>>>() }
    /**
     * Like registerElder, this is the mutable backing holder itself, so equal consecutive values
     * are not filtered out.
     */
    val fetchBalanceLiveData: MutableLiveData<Event<Resource<Balance>>> = _fetchBalanceMutableLiveData

    // get-meta
    private val _getUserMetaData by lazy { MutableLiveData<Event<Resource<UserMetaInfoResponse>>>() }
    val getUserMetaData: LiveData<Event<Resource<UserMetaInfoResponse>>> = _getUserMetaData.distinctUntilChanged()

    // get-masked-list
    private val _maskedCardListMutableLiveData by lazy { MutableLiveData<Event<Resource<GetMaskedCardListResponse>>>() }
    val maskedCardListLiveData: LiveData<Event<Resource<GetMaskedCardListResponse>>> = _maskedCardListMutableLiveData.distinctUntilChanged()

    // get-card-info
    private val _CardInfoMutableLiveData by lazy { MutableLiveData<Event<Resource<CardInfoResponseNew>>>() }
    val cardInfoLiveData: LiveData<Event<Resource<CardInfoResponseNew>>> = _CardInfoMutableLiveData.distinctUntilChanged()

    /**
     * Starts at 0 and is raised by fetchBalance, getMetaData, getMaskedCardList and getCardInfo;
     * nothing in this class lowers it except decrementOngoingRequests and setZeroOngoingRequests.
     */
    private val _ongoingRequests = MutableLiveData(0)
    val ongoingRequests: LiveData<Int> = _ongoingRequests


    // GET USER INFO => fetch user info by mobile number
    fun getUserInfo(context: Context, mobile: String) {
        // Uses the default viewModelScope dispatcher, unlike the IO-dispatched fetches further
        // down.
        viewModelScope.launch {

            // These first four calls check connectivity with a Context through
            // NetworkStateVariable, while the later ones ask the injected NetworkManager.
            if (!NetworkStateVariable.isNetworkConnected(context)) { // if network is not connected, set internetNotConnected error
                _getUserInfo.postValue(Event(Resource.internetError()))
                return@launch
            }

            _getUserInfo.postValue(Event(Resource.loading())) // provide loading event for loader
            val result = repo.getUserInfo(mobile)
            // Only code 200 counts as success. For example, a 201 or 404 goes to the else branch
            // and posts an error carrying that code and the response message.
            when (result.code()) {
                200 -> if (result.isSuccessful) _getUserInfo.postValue(Event(Resource.success(result.body()))) // =>If response is successfull
                else -> { // generic error (not 200 code)
                    // Unlike most other methods here, this error keeps the HTTP code and message
                    // so observers can tell failures apart.
                    _getUserInfo.postValue(Event(Resource(Status.ERROR, null, result.code(), result.message())))// => for others
                }
            }
        }
    }

    fun getUserInfoFull(context: Context, mobile: String) {
        viewModelScope.launch {

            if (!NetworkStateVariable.isNetworkConnected(context)) { // if network is not connected, set internetNotConnected error
                _getUserInfoFullMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            _getUserInfoFullMutableLiveData.postValue(Event(Resource.loading())) // provide loading event for loader
            val result = repo.getUserInfoFull(mobile)
            when (result.code()) {
                200 -> if (result.isSuccessful) _getUserInfoFullMutableLiveData.postValue(Event(Resource.success(result.body())))
                else -> { // generic error (not 200 code)
                    // A non-200 reply posts a plain Resource.error(), so the code and message are
                    // not passed on to observers.
                    _getUserInfoFullMutableLiveData.postValue(Event(Resource.error()))// => for others
                }
            }
        }
    }



    // REGISTER ELDER
    fun registerElder(context: Context, data: RegisterElderRequest) {
        viewModelScope.launch {

            if (!NetworkStateVariable.isNetworkConnected(context)) { // if network is not connected, set internetNotConnected error
                _registerElder.postValue(Event(Resource.internetError()))
                return@launch
            }

            // set loading status
            _registerElder.postValue(Event(Resource.loading()))

            // API Call
            val result = repo.registerElder(data)
            when (result.code()) {
                // On 200 the invited mobile is stored in DataStore before the success event is
                // posted, so observers reacting to success can already read it.
                200 -> if (result.isSuccessful) {

                    // keep the invited user's number in cache
                    DataStore.saveInvitedNumber(data.mobile)
                    _registerElder.postValue(Event(Resource.success(result.body())))
                }
                else -> _registerElder.postValue(Event(Resource.error()))
            }
        }
    }



    // GET BOARD INFO
    fun getBoardInfo(context: Context, fetchUserDetails : Boolean =false) {
        // Runs on the IO dispatcher because the member loop below may make one extra repository
        // call per member; postValue is needed from this thread.
        viewModelScope.launch(Dispatchers.IO) {

            if (!NetworkStateVariable.isNetworkConnected(context)) { // if network is not connected, set internetNotConnected error
                _getBoardInfo.postValue(Event(Resource.internetError()))
                return@launch
            }

            // Set loading status
            _getBoardInfo.postValue(Event(Resource.loading()))

            // fetch
            val result = repo.getBoardInfo()
            // The safe call means a null result has no code, matches no branch label and ends in
            // the error branch.
            when (result?.code()) {
                200 -> {

                    if (!result.isSuccessful) {
                        return@launch
                    } else {
                        // Members are enriched one after another, so with three members the
                        // success value is posted only after three getUserMetaForChild calls have
                        // returned; a null meta leaves that member's userInfo as it was.
                        if (fetchUserDetails) {
                            result.body()?.members?.forEach { member ->
                                val metaObject = userAuthRepo.getUserMetaForChild(member.mobile)
                                metaObject?.let { member.userInfo = it }
                            }
                        }
                        // The body posted here is the same object whose members were just modified
                        // in place, so observers see the attached userInfo.
                        _getBoardInfo.postValue(Event(Resource.success(result.body())))
                    }
                }
                else -> _getBoardInfo.postValue(Event(Resource.error()))
            }
        }
    }



    /**
     * Returns true only when all three fields have non-whitespace text. For example, name "A",
     * date " " and address "x" give false, because " " counts as blank.
     */
    fun isUserInviteDataIsValid(name : String, date : String, address : String) : Boolean {
        var isValid=false
        if (name.isNotBlank() && date.isNotBlank() && address.isNotBlank()) {
            isValid= true
        }
        return isValid
    }

    // Plans
    fun fetchPlanName(id: String = "") = userRepository.fetchPlanName(id)


    // FETCH BALANCE
    fun fetchBalance(user : String) {
        // No loading value is posted here; the counter is raised before the connectivity check, so
        // an offline call still adds one.
        viewModelScope.launch (Dispatchers.IO){
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) { _fetchBalanceMutableLiveData.postValue(Event(Resource.internetError())); return@launch }
            val result = repo.fetchBalance(user)
            when (result.code()) {
                200 -> if (result.isSuccessful) _fetchBalanceMutableLiveData.postValue(Event(Resource.success(result.body())))
                else -> _fetchBalanceMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }


    // get UserMetaData
    fun getMetaData(mobile : String = "") {
        viewModelScope.launch (){
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) { _getUserMetaData.postValue(Event(Resource.internetError())); return@launch }
            // An empty mobile, which is the default, falls back to UserUtils.userMobile(), so
            // getMetaData() fetches the current user's own meta.
            val id :String=if (mobile.isEmpty()) { UserUtils.userMobile() } else { mobile}
            val result = repo.getMeta(id)
            when (result.code()) {
                200 -> if (result.isSuccessful) _getUserMetaData.postValue(Event(Resource.success(result.body())))
                else -> _getUserMetaData.postValue( Event(Resource(Status.ERROR, null, result.code(), result.message())))
            }
        }
    }


    // GET MASKED LIST for a user wrt mobile number
    fun getMaskedCardList(user : String) {
        // Same pattern as fetchBalance: count the request, fail fast when offline, and otherwise
        // post success only on code 200.
        viewModelScope.launch (Dispatchers.IO){
            incrementOngoingRequests()

            if (!networkManager.isNetworkConnected()) {
                _maskedCardListMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            val result = repo.getMaskedCardList(user)
            when (result.code()) {
                200 -> if (result.isSuccessful) _maskedCardListMutableLiveData.postValue(Event(Resource.success(result.body()))) // =>If response is successfull
                else -> _maskedCardListMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }


    // GET CARD INFO
    fun getCardInfo(seniorMobileNumber: String) {
        viewModelScope.launch (Dispatchers.IO){
            incrementOngoingRequests()
            if (!networkManager.isNetworkConnected()) {
                _CardInfoMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            val result = repo.getCardInfo(seniorMobileNumber)
            when (result.code()) {
                200 -> if (result.isSuccessful) _CardInfoMutableLiveData.postValue(Event(Resource.success(result.body()))) // =>If response is successfull
                else -> _CardInfoMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }


    /**
     * The update is launched on viewModelScope's default main dispatcher, so calls from IO
     * coroutines still change the value with setValue on the main thread, one after another. A
     * null value is treated as 0, so the first call gives 1.
     */
    private fun incrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) + 1
        }
    }

    /**
     * Nothing limits the result, so calling this while the value is 0 sets it to -1.
     */
    fun decrementOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = (_ongoingRequests.value ?: 0) - 1
        }
    }

    /**
     * Clears the counter outright, whatever increments are still pending or have already been
     * applied.
     */
    fun setZeroOngoingRequests() {
        viewModelScope.launch {
            _ongoingRequests.value = 0
        }
    }
}
