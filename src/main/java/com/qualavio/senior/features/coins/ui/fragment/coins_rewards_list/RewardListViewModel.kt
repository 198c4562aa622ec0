/*
 * Holds the state behind the coin rewards list screen: a cached paging stream of reward rows, the
 * user's coin balance, a Tambola ticket lookup and a snapshot of account flags. Network results
 * come from the repositories, are posted to private mutable LiveData and reach observers through
 * read-only streams that skip equal repeats. Navigation helpers take the hosting fragment and
 * decide between popping the back stack and opening the membership intro, based on the user's
 * senior and membership status. Product taps are logged to analytics before the availability
 * callback runs.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.qualavio.senior.R
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.TambolaTicketEntity
import com.qualavio.senior.features.events.data.ZoomTokenResponse
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.dialog.RewardProductCallbacks
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import timber.log.Timber

class RewardListViewModel (
    private val coinRepository: CoinRepository,
    private val coinsRepository: CoinsRepository,
    private val eventRepository: EventRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    /**
     * Null until the background coroutine started by getData finishes, so readers right after
     * construction can see null; each getData call replaces it with a fresh snapshot.
     */
    var rewardListData: RewardListData? = null

    /** REWARD LIST REPOSITORY **/
    var list: LiveData<PagingData<CoinRewardsResponse.Row>>

    init {
        getData()
        // cachedIn ties the paged reward rows to viewModelScope, so re-observing the list after a
        // configuration change reuses loaded pages instead of reloading, and the cache is dropped
        // when the ViewModel is cleared.
        list = coinsRepository.getRewardList().cachedIn(viewModelScope)
    }

    /** GET COINS BALANCE **/
    private val mutableCoinBalance: MutableLiveData<ResponseResult<CoinsTransactions>> by lazy { MutableLiveData() }
    /**
     * distinctUntilChanged suppresses a posted result equal to the previous one, so observers
     * react only to changed balances.
     */
    val coinBalance: LiveData<ResponseResult<CoinsTransactions>> = mutableCoinBalance.distinctUntilChanged()

    private val mutableZoomTokenLiveData: MutableLiveData<ResponseResult<ZoomTokenResponse>> by lazy { MutableLiveData() }

    private val mutableTambolaTicketLiveData: MutableLiveData<ResponseResult<TambolaTicketEntity?>> by lazy { MutableLiveData() }
    val getTambolaTicketMutableLiveData: LiveData<ResponseResult<TambolaTicketEntity?>> = mutableTambolaTicketLiveData.distinctUntilChanged()

    /**
     * Posts nothing unless the user is both logged in and a senior citizen, so coinBalance keeps
     * its previous value, or none, for other users.
     */
    fun fetchCoins(waitForForceUpdateCheck: Boolean = false) {
        viewModelScope.launch {
            if(userRepository.isUserLoggedIn() && userRepository.isSeniorCitizen()){
                val result = coinRepository.getUnclaimedCoins(waitForForceUpdateCheck)
                mutableCoinBalance.postValue(result)
            }
        }
    }

    /**
     * Has the same login and senior guard as fetchCoins; the analytics event carries the event id
     * under the key "eventid" and is sent before the ticket request.
     */
    fun getTicketApiCall(eventId: String) {
        viewModelScope.launch {
            if(userRepository.isUserLoggedIn() && userRepository.isSeniorCitizen()){
                val obj = JSONObject()
                obj.put("eventid", eventId)
                AnalyticsHelper.trackEvent("event.viewticket.error", obj)
                val result = eventRepository.getTambolaTicket(eventId)
                mutableTambolaTicketLiveData.postValue (result)
            }
        }
    }

    /**
     * Reads every flag on the IO dispatcher and publishes the finished object only at the end, so
     * rewardListData never exposes a partly filled snapshot.
     */
    fun getData() {
        viewModelScope.launch(Dispatchers.IO) {
            val rewardListData = RewardListData()
            rewardListData.isLoggedIn = userRepository.isUserLoggedIn()
            // The coin layout needs both the REWARDS feature and senior status; a senior with the
            // feature off gets false.
            rewardListData.showCoinLayout =
                userRepository.isFeatureEnabled(Features.REWARDS) && userRepository.isSeniorCitizen()
            rewardListData.isSenior = userRepository.isSeniorCitizen()
            rewardListData.isMembershipValid = userRepository.isMembershipValid()
            rewardListData.isMembershipActive = userRepository.isMembershipActive()
            rewardListData.isUserHasCard = userRepository.isUserHasCard()
            rewardListData.isUserHasFamily = userRepository.isUserHasFamily()
            // Falls back to 0 when the user meta or its activeCoins value is null.
            rewardListData.activeCoins = UserUtils.meta?.activeCoins ?: 0
            this@RewardListViewModel.rewardListData = rewardListData
        }
    }

    fun handleBackPress(fragment: Fragment, arguments: Bundle?) {
         // With "goToGoHome" set to true the back stack is popped twice to skip the previous
         // screen as well; a missing bundle or key counts as false and pops once.
         if (arguments?.getBoolean("goToGoHome") == true) {
            NavHostFragment.findNavController(fragment).popBackStack()
            NavHostFragment.findNavController(fragment).popBackStack()
        }else{
             NavHostFragment.findNavController(fragment).popBackStack()
        }

    }

    /**
     * Senior users with valid membership go back one screen, seniors without it are sent to the
     * membership intro tagged "rewards", and non-seniors are popped back two screens.
     */
    fun onCoinCLick(fragment: Fragment) {
        if (userRepository.isSeniorCitizen()) {
            if (userRepository.isMembershipValid()) {
                NavHostFragment.findNavController(fragment).popBackStack()
            } else {
                val action =
                    CoinsRewardListFragmentDirections.actionCoinsRewardListFragmentToMembershipIntroFragment(
                        "rewards"
                    )
                NavHostFragment.findNavController(fragment).navigate(action)
            }
        }else {
            NavHostFragment.findNavController(fragment).popBackStack()
            NavHostFragment.findNavController(fragment).popBackStack()
        }
    }

    fun getReferralCode(context : Context) : String{
           val data = UserUtils.userProfile()
           val referralCode = data?.referralCode
           Timber.d("https://www.rewards-app.example/referral?code=$referralCode")
           // A null profile or referral code is interpolated as the text "null", so the shared
           // link is still built.
           return context.getString(R.string.reward_sharing_text)+"\n"+"https://www.rewards-app.example/referral?code=$referralCode"
    }

    data class RewardListData(
        var isLoggedIn: Boolean = false,
        var showCoinLayout: Boolean = false,
        var activeCoins: Int = 0,
        var isSenior: Boolean = false,
        var goToAppHome: Boolean = false,
        var isMembershipValid: Boolean = false,
        var isMembershipActive: Boolean = false,
        var isUserHasCard: Boolean = false,
        var isUserHasFamily: Boolean = false,
    )

    fun productItemClick(currentItem: CoinRewardsResponse.Row, callback: RewardProductCallbacks) {
        val props = JSONObject()
            .put("reward-id", currentItem._id)
            .put("type", "product")
        AnalyticsHelper.trackEvent("coin.rewards.item.tap", props)
        /**
         * A count of zero or below is treated as sold out; the tap event is logged before either
         * callback in every case.
         */
        if (currentItem.capacity.available_count > 0) {
            callback.rewardAvailable()
        } else {
            callback.rewardSoldOut()
        }
    }


}
