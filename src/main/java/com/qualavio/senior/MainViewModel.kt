/*
 * Holds the home-screen state, which covers tenant config, user details, user meta, membership,
 * coin claims, banners, invitations and the free-trial prompt, and exposes each as LiveData or
 * StateFlow. fetchData is the entry point. It branches on login state, fromLoginScreen and the
 * cached tenantResponsePerSession into a tenant fetch, a user-details fetch or fetchMetaData. For
 * seniors, fetchMetaData loads membership and unclaimed coins together and posts them as a
 * two-item list to mainActivityData. checkForUnclaimedCoins must run after that post, because it
 * reads the coins result from index 1, claims anything unclaimed and adds the claimed amount to
 * the total stored in DataStore.
 */
package com.qualavio.senior

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.qualavio.senior.common.TenantResponse
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.InvitationResponse
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.coins.data.model.request.Claim
import com.qualavio.senior.features.coins.data.model.request.ClaimResult
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.home.list.HomeGridItem
import com.qualavio.senior.features.home.list.HomeGridItems
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.datastore.getMobileNumber
import com.qualavio.senior.utilities.datastore.saveUserProfile
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.supervisorScope
import timber.log.Timber
import java.net.HttpURLConnection

/**
 * Repositories are passed in, while login state, role, meta and stored coins are read from the
 * global UserUtils and DataStore; repo is internal, so code in the same module can call it
 * directly.
 */
class MainViewModel(
    internal val repo: UserAuthRepository,
    private val membershipRepo: MembershipCurrentRepository,
    private val coinRepo: CoinsRepository,
    private val bannerRepository: BannerRepository
) : ViewModel() {

    /**
     * Starts empty and is filled with HomeGridItems.homeGridItems only by the login path of
     * fetchData or by a 200 tenant response with a body; menuItems exposes the same mutable flow,
     * not a read-only view.
     */
    internal val _menuItems = MutableStateFlow<List<HomeGridItem>>(emptyList())
    val menuItems: MutableStateFlow<List<HomeGridItem>> = _menuItems

    private val _coinsValue = MutableStateFlow<Int>(0)
    val coinsValue: MutableStateFlow<Int> = _coinsValue

    /**
     * Only updates the flow; unlike the claim path in checkForUnclaimedCoins, it does not write
     * DataStore.
     */
    fun setCoinsValue(coins: Int){
        _coinsValue.value = coins
    }
    internal val _getBannersMutableLiveData: MutableStateFlow<HomeBanners?> =
        MutableStateFlow(null)
    val getBannersLiveData: MutableStateFlow<HomeBanners?> = _getBannersMutableLiveData

    /**
     * The role string is "senior" for senior citizens and "children" otherwise; collection runs on
     * the IO dispatcher until the flow completes or the scope is cancelled, and null emissions are
     * skipped, so the last non-null banners stay in place.
     */
    fun getBanners() {
        viewModelScope.launch(Dispatchers.IO) {
            var role = "senior"
            if(!UserUtils.isSeniorCitizen()) role  = "children"
            bannerRepository.getHomeBannersApiCall(role, {}, {}, {}).collect{
                banners ->
                banners?.let { _getBannersMutableLiveData.value = it }
            }
        }
    }
    /**
     * mainActivityData below calls distinctUntilChanged on this during construction, so the lazy
     * value is created together with the ViewModel.
     */
    private val _mainActivityData by lazy {
        MutableLiveData<Event<List<Any>>>()
    }

    /**
     * Holds the membership result at index 0 and the unclaimed-coins result at index 1, in that
     * order; a new value equal to the previous one is not delivered again.
     */
    val mainActivityData: LiveData<Event<List<Any>>> =
        _mainActivityData.distinctUntilChanged()

    private val _getCheckAndClaimCoinsMutableLiveData by lazy {
        MutableLiveData<Event<List<ClaimResult>>>()
    }

    /**
     * Exposes the mutable LiveData itself, so observers receive the list of successful claims, or
     * an empty list when nothing was claimed.
     */
    val getCheckAndClaimCoins = _getCheckAndClaimCoinsMutableLiveData

    /**
     * fetchUserDetails posts internetError, or loading followed by exactly one success or error.
     */
    internal val _getUserDetailsMain by lazy { MutableLiveData<Event<Resource<VerifyUserEntity.UserData>>>() }
    val getUserDetailsMain: LiveData<Event<Resource<VerifyUserEntity.UserData>>> = _getUserDetailsMain.distinctUntilChanged()
    internal val _getTenantMutableLiveData by lazy { MutableLiveData<Event<Resource<TenantResponse>>>() }
    val getTenantLiveData = _getTenantMutableLiveData

    /**
     * Copies the stored coin count into coinsValue and also returns it, so the flow and the caller
     * agree after the call.
     */
    fun getActiveCoins(): Int {
        val currentCoins = DataStore.currentCoins
        _coinsValue.value = DataStore.currentCoins
        return currentCoins
    }

    /**
     * Does nothing if no home data has been posted yet or if the coins result is not a Success;
     * runs on the main dispatcher of viewModelScope, so the LiveData is set directly.
     */
    fun checkForUnclaimedCoins() {
        viewModelScope.launch {
            val currentData = _mainActivityData.value?.peekContent()
            if (currentData.isNullOrEmpty()) {
                Timber.d("currentData:: is NUll or Empty")
                return@launch
            }

            // A safe cast, so a non-ResponseResult at index 1 becomes null; the index read needs
            // two items, which the list built by fetchHomeScreenData always has.
            val response = currentData[1] as? ResponseResult<*>
            Timber.d("response:::: $response")

            if (response is ResponseResult.Success) {
                // Assumes that a Success at index 1 carries CoinsTransactions, which is what
                // getUnclaimedCoinsNew returns in that slot.
                val coinsTransactions = response.data as CoinsTransactions
                val result = when {
                    // With no rows there is nothing to claim, so the invitations check runs
                    // instead and nothing is posted to getCheckAndClaimCoins.
                    coinsTransactions.rows.isEmpty() -> {
                        checkForInvites()
                        return@launch
                    }
                    else -> {
                        // A row counts as unclaimed when its claimedAt is null or empty.
                        val unclaimedCoins = coinsTransactions.rows.filter {
                            it.claimedAt.isNullOrEmpty()
                        }
                        if (unclaimedCoins.isNullOrEmpty()) {
                            listOf()
                        } else {
                            // All unclaimed claim IDs go in one request as strings; a null result
                            // or claimed != true yields an empty list.
                            val claimResult = coinRepo.claimCoins(Claim(unclaimedCoins.map { it.claimID.toString() }))
                            if (claimResult?.claimed == true) {
                                // The claim result's coins are overwritten with the issued total,
                                // for example rows issuing 10 and 5 give coins = 15.
                                val total = unclaimedCoins.sumOf { it.issuedCoins }
                                claimResult.coins = total
                                listOf(claimResult)
                            } else {
                                listOf()
                            }
                        }
                    }
                }

                // The stored total changes only when a claim succeeded; coinRepo.sumCoins of the
                // result is added to the current DataStore value and stored as an Int.
                if (result.isNotEmpty()) {
                    DataStore.saveCurrentCoins((coinRepo.sumCoins(result) + DataStore.currentCoins).toInt())
                }
                Timber.d("checkForUnclaimedCoins result $result")
                // Posted even when empty, for example when every row was already claimed or the
                // claim failed.
                _getCheckAndClaimCoinsMutableLiveData.value = Event(result)
            } else if (response != null) {
                // Handle the case where response is not of expected type if necessary
                Timber.d("No Success result found, handle accordingly")
            }
        }
    }



  private val _getUserInvitationsMutableLiveData: MutableLiveData<List<InvitationResponse>> by lazy {
        MutableLiveData<List<InvitationResponse>>()
    }
    /**
     * Delivers the invitation list built by checkForInvites; an equal list set again is not
     * delivered a second time.
     */
    val getUserInvitationsLiveData: LiveData<List<InvitationResponse>> =
        _getUserInvitationsMutableLiveData.distinctUntilChanged()

    private val _checkForFreeTrialMutableLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    /**
     * Nothing in this class posts false, and because of distinctUntilChanged a second true in a
     * row does not reach observers.
     */
    val checkForFreeTrialLiveData: LiveData<Boolean> =
        _checkForFreeTrialMutableLiveData.distinctUntilChanged()
    /**
     * Set by callers; while it is true, checkForFreeTrial posts nothing.
     */
    var isBottomSheetShow: Boolean = false

    /**
     * Set by a successful tenant fetch and kept for the ViewModel's lifetime; once it is non-null,
     * fetchData goes to fetchUserDetails instead of refetching the tenant.
     */
    var tenantResponsePerSession: TenantResponse? = null

    /**
     * Does nothing when offline, and exceptions from repo.getUserMeta reach the caller; seniors
     * wait for fetchHomeScreenData to finish, while for others getBanners is only launched and
     * updateChildHomeUI runs without waiting for banners.
     */
    suspend fun fetchMetaData(activity: MainActivity) {
        if (NetworkStateVariable.isNetworkConnected(activity)) {
            coroutineScope {
                val response = repo.getUserMeta(getMobileNumber())
                Timber.d("metaData :$response")
                Timber.d("user :${UserUtils.user()}")
                if (UserUtils.isSeniorCitizen()) {
                    fetchHomeScreenData(activity)
                } else {
                    getBanners()
                    activity.updateChildHomeUI()

                }
            }
        }
    }

    /**
     * supervisorScope stops one failing request from cancelling the other or the caller's scope;
     * failures surface at awaitAll and land in the catch.
     */
    private suspend fun fetchHomeScreenData(context: Context) {
        Timber.d("fetchHomeScreenData called")
        if (NetworkStateVariable.isNetworkConnected(context)) {
            supervisorScope {
                try {
                    val currentMembershipResponse = async { membershipRepo.getMembershipCurrentData() }
                    val unclaimedCoinsResponse = async {
                        coinRepo.getUnclaimedCoinsNew()
                    }

                    // Await all data fetching calls concurrently
                    Timber.d("fetchHomeScreenData isSeniorCitizen::::  ${UserUtils.isSeniorCitizen()}")
                    Timber.d("fetchHomeScreenData currentMembershipResponse::::  $currentMembershipResponse")
                    Timber.d("fetchHomeScreenData unclaimedCoinsResponse::::  $unclaimedCoinsResponse")
                    // The result order follows the argument order, not completion order: index 0
                    // is membership and index 1 is coins, which checkForUnclaimedCoins relies on.
                    // If either call throws, the catch below runs.
                    val responses = awaitAll(
                        currentMembershipResponse,
                        unclaimedCoinsResponse
                    )
                    Timber.d("fetchHomeScreenData responses::::  $responses")

                    // Post the aggregated result
                    _mainActivityData.postValue(Event(responses))
                } catch (e: Exception) {
                    // Cancellation is rethrown so that clearing the ViewModel still stops this
                    // coroutine instead of being logged as an error.
                    if (e is CancellationException) throw e
                    // Errors are logged; nothing is posted
                    Timber.e(e, "Error in fetchHomeScreenData")
                }
            }
        }
    }

    /**
     * Decision: when not logged in, nothing happens; with fromLoginScreen, the menu is set and
     * meta is fetched; otherwise, without a cached tenant the tenant is fetched, and with one the
     * user details for UserUtils.userId() are fetched.
     */
    fun fetchData(activity: MainActivity) {
        viewModelScope.launch {
            Timber.d("fetchData isUserLoggedIn::::  ${UserUtils.isUserLoggedIn()}")
            Timber.d("fetchData fromLoginScreen::::  $fromLoginScreen")
            Timber.d("fetchData getMobileNumber()::::  ${getMobileNumber().isBlank()}")
            if (UserUtils.isUserLoggedIn()) {
                if (fromLoginScreen) {
                    _menuItems.value = HomeGridItems.homeGridItems
                    fetchMetaData(activity)
                } else {
                    if (tenantResponsePerSession == null) {
                        fetchTenetData(activity)
                    } else {
                        fetchUserDetails(activity,uid = UserUtils.userId())
                    }
                }
            }
        }
    }


    /**
     * Success needs both isSuccessful and a status of exactly 200, so for example a 204 posts
     * "Error fetching user details"; the profile is saved with saveUserProfile before success is
     * posted.
     */
    fun fetchUserDetails(context: Context, uid: String) {
        Timber.d("fetchUserDetails called")
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getUserDetailsMain.postValue(Event(Resource.internetError()))
                return@launch
            }
            _getUserDetailsMain.postValue(Event(Resource.loading()))

            try {
                val response = repo.getUserDetailsMain(uid)
                if (response.isSuccessful && response.code() == HttpURLConnection.HTTP_OK) {
                    val data = response.body()
                    if (data != null) {
                        saveUserProfile(data)
                        _getUserDetailsMain.postValue(Event(Resource.success(data)))
                    } else {
                        // Handle case where response is successful but data is null
                        _getUserDetailsMain.postValue(Event(Resource.error(message = "User data is null")))
                    }
                } else {
                    // Handle case where response is not successful
                    _getUserDetailsMain.postValue(Event(Resource.error(message = "Error fetching user details")))
                }
            } catch (e: Exception) {
                // Any exception from the request or from reading the body is turned into one
                // generic error message.
                Timber.e(e, "Error in fetchUserDetails")
                _getUserDetailsMain.postValue(Event(Resource.error(message = "Exception occurred")))
            }
        }
    }

    /**
     * Offline posts internetError; otherwise loading is posted, and then an exception from
     * getTenant posts a default error, while a response is handled by status code.
     */
    private fun fetchTenetData(context: Context) {
        Timber.d("fetchTenetData called")
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getTenantMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _getTenantMutableLiveData.postValue(Event(Resource.loading()))

            val response = try {
                repo.getTenant()
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e, "Error in fetchTenetData")
                _getTenantMutableLiveData.postValue(Event(Resource.error()))
                return@launch
            }
            // A 200 that is successful with a body caches the tenant, stores it and its app
            // features, sets the menu and posts success; a 200 with a null body posts nothing
            // after loading.
            when (response.code()) {
                HttpURLConnection.HTTP_OK ->  {

                    if (response.isSuccessful) {
                        response.body()?.let { data ->
                        tenantResponsePerSession = data
                        DataStore.saveTenantResponse(data)
                            DataStore.setTenantAppFeatures(data)
                        _menuItems.value = HomeGridItems.homeGridItems
                            _getTenantMutableLiveData.postValue(Event(Resource.success(data)))
                    }
                }}
                // The error body is read once and parsed as FieldErrorResponse; a missing body or
                // a parse failure gives null and falls to the generic 422 message.
                422 -> {
                    val errorBody = response.errorBody()?.string()
                    val errorResponse = errorBody?.let {
                        try {
                            Gson().fromJson(it, BaseRepository.FieldErrorResponse::class.java)
                        } catch (e: Exception) {
                            null
                        }
                    }
                    if (errorResponse?.type == "TIME_MISMATCH") {
                        Timber.d("Time Mismatch Error: Please check your device time settings.")
                        _getTenantMutableLiveData.postValue(
                            Event(
                                Resource.error(
                                    code = 422,
                                    message = "TIME_MISMATCH"
                                )
                            )
                        )

                    } else {
                        Timber.d("Unprocessable entity error: $errorBody")
                        _getTenantMutableLiveData.postValue(
                            Event(
                                Resource.error(
                                    code = 422,
                                    message = "Unprocessable request."
                                )
                            )
                        )
                    }
                }
                else -> {
                    // Every other status code posts Resource.error() with its default arguments.
                    _getTenantMutableLiveData.postValue(Event(Resource.error()))
                }
            }

        }
    }
    /**
     * Looks up the config entry with key "blacklisted_numbers" and splits its value on commas, for
     * example "111,222" gives ["111", "222"]; spaces are kept, and a missing entry or null value
     * gives an empty list.
     */
    private fun getBlacklistedNumbers(tenantResponse: TenantResponse): List<String> {
        return tenantResponse.config.find { it.key == "blacklisted_numbers" }?.value?.split(",") ?: emptyList()
    }

    // Function to check if a number is blacklisted
    fun isNumberBlacklisted(tenantResponse: TenantResponse, mob:String = ""): Boolean {
        // A blank mob falls back to the stored mobile number, and the match is an exact string
        // comparison against the split entries.
        val blacklistedNumbers = getBlacklistedNumbers(tenantResponse)
        val mobileNumber = if (mob.isNotBlank()) mob else  getMobileNumber()
        return mobileNumber in blacklistedNumbers
    }

    fun checkForInvites() {
        viewModelScope.launch {
            // Null meta, null user or an empty invitation list all give an empty list, so
            // observers always get a non-null list.
            val invitesList = if (UserUtils.meta?.user?.userInvitations.isNullOrEmpty()) {
               listOf()
            } else {
                UserUtils.meta?.user?.userInvitations ?: listOf()
            }
            Timber.d("invitesList:::: $invitesList")
            _getUserInvitationsMutableLiveData.value = invitesList
        }
    }

    fun checkForFreeTrial() {
        Timber.d("checkForFreeTrial called")
        // The checks run in order and each returns early: a payment in progress, then a non-senior
        // user, a valid membership or no trial eligibility, and then a sheet already showing.
        if(MainApplication.get().isPaymentProcess()) return
        Timber.d("bottomsheet.......isPaymentProcess.}")

        if (!UserUtils.isSeniorCitizen() || UserUtils.isMembershipValid() || !UserUtils.isEligibleForTrialMembership()) return
        Timber.d("bottomsheet...11....isMembershipValid.}")
        if(isBottomSheetShow) return
        _checkForFreeTrialMutableLiveData.postValue(true)
    }


    internal val _getUserMetaMutableLiveData by lazy { MutableLiveData<Event<Resource<UserMetaInfoResponse>>>() }
    /**
     * Exposes the mutable LiveData that getUserMeta fills with internetError, or loading followed
     * by success or error.
     */
    val getUserMetaLiveData = _getUserMetaMutableLiveData
    /**
     * Read by fetchData to choose the meta path over the tenant and user-details path.
     */
    var fromLoginScreen: Boolean  = false
    var zoomMeetingIsRunning: Boolean  = false
    /**
     * Starts true and is cleared only by a 200 meta response with a body.
     */
    var fromSplashScreen: Boolean  = true

    /**
     * Follows the same steps as fetchTenetData: an exception posts a default error, any code other
     * than 200 posts an error, and a 200 with a null body posts nothing after loading.
     */
    fun getUserMeta(context: Context) {
        Timber.d("fetchTenetData called")
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getUserMetaMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _getUserMetaMutableLiveData.postValue(Event(Resource.loading()))
            val response = try {
                repo.getUserMetaNew(getMobileNumber())
            } catch (e: Exception) {
                if (e is CancellationException) throw e
                Timber.e(e, "Error in getUserMeta")
                _getUserMetaMutableLiveData.postValue(Event(Resource.error()))
                return@launch
            }
            when (response.code()) {
                HttpURLConnection.HTTP_OK ->  {

                    if (response.isSuccessful) {
                        response.body()?.let { data ->
                            fromSplashScreen = false
                            _getUserMetaMutableLiveData.postValue(Event(Resource.success(data)))
                        }
                    }}
                else -> {
                    _getUserMetaMutableLiveData.postValue(Event(Resource.error()))
                }
            }

        }
    }


    /**
     * Makes the membership request only when online; its return value is not used here and nothing
     * is posted.
     */
    fun getCurrentMembership(context: Context) {
        viewModelScope.launch {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                membershipRepo.getMembershipCurrentData()
            }
        }
    }
}
