/*
 * Builds a HomeData snapshot of the user's login, membership, card, family and coin state from
 * UserRepository and publishes it. It also fetches the unclaimed coin balance through
 * CoinRepository. getHomeDataFresh builds each snapshot and caches it in homeData. getHomeData and
 * refreshHomeData run it on the IO dispatcher and post the result to two separate streams.
 * fetchCoins checks login, the rewards feature and senior status before it posts anything to
 * coinBalance.
 */
package com.qualavio.senior.viewmodels

import android.content.Context
import android.text.Html
import android.text.Spanned
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.R
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.home.HomeData
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.ui.StringHelper
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class HomeViewModel(
    private val context: Context,
    private val coinRepository: CoinRepository,
    private val userRepository: UserRepository
) : ViewModel() {


    private val _homeLiveData by lazy { MutableLiveData<HomeData>() }
    val homeLiveData = _homeLiveData

    var homeData: HomeData? = null

    /**
     * A separate stream, so observers can tell a refresh apart from the initial load on
     * homeLiveData.
     */
    private val _refreshedHomeLiveData by lazy { MutableLiveData<HomeData>() }
    val refreshedHomeLiveData = _refreshedHomeLiveData

    private val _coinBalance by lazy { MutableLiveData<ResponseResult<CoinsTransactions>>() }
    /**
     * Observers skip a result that is equal to the previous one, so re-posting an unchanged
     * balance does not notify them.
     */
    val coinBalance = _coinBalance.distinctUntilChanged()

    fun getHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            _homeLiveData.postValue(getHomeDataFresh())
        }
    }

    fun refreshHomeData() {
        viewModelScope.launch(Dispatchers.IO) {
            getHomeDataFresh()
            // Posts the cached homeData, which the line above has just set to the new snapshot.
            _refreshedHomeLiveData.postValue(homeData)
        }
    }

    /**
     * Runs on the calling thread and makes many repository reads. showCoinLayout uses the same
     * rewards and senior checks as fetchCoins, but without the login check. activeCoins is 0 when
     * there is no meta.
     */
    fun getHomeDataFresh(): HomeData {
        val data = HomeData()
        data.welcomeTitle = getWelcomeName()
        data.isLoggedIn = userRepository.isUserLoggedIn()
        data.name = userRepository.user().name
        data.profileImageUrl = userRepository.user().profile_image
        data.showCoinLayout = userRepository.isFeatureEnabled(Features.REWARDS) && userRepository.isSeniorCitizen()
        data.isSenior = userRepository.isSeniorCitizen()
        data.isMembershipValid = userRepository.isMembershipValid()
        data.isMembershipActive = userRepository.isMembershipActive()
        data.isMembershipExpired = userRepository.isMembershipExpired()
        data.isUserHasCard = userRepository.isUserHasCard()
        data.isUserHasFamily = userRepository.isUserHasFamily()
        data.activeCoins = UserUtils.getMeta()?.activeCoins ?: 0
        this.homeData = data
        return data
    }

    /**
     * Returns whether a request was launched. When it returns false, nothing is posted to
     * coinBalance.
     */
    fun fetchCoins(waitForForceUpdateCheck: Boolean = false): Boolean {
        if (!userRepository.isUserLoggedIn())
            return false

        if (!userRepository.isFeatureEnabled(Features.REWARDS))
            return false

        if (!userRepository.isSeniorCitizen())
            return false

        viewModelScope.launch {
            _coinBalance.postValue(coinRepository.getUnclaimedCoins(waitForForceUpdateCheck))
        }
        return true
    }

    private fun getWelcomeName(): Spanned {
        // Welcome Name
        val welcomeName = userRepository.user().name.trim().substringBefore(" ")
        // Picks one of three titles: logged-in senior, logged-in non-senior, or guest. Only the
        // guest title gets the " [arrow_image]" suffix.
        val resource = if (userRepository.isUserLoggedIn())
            if (userRepository.isSeniorCitizen())
                context.getString(R.string.welcome_title, StringHelper.toTitleCase(welcomeName))
            else
                context.getString(R.string.child_welcome_title, StringHelper.toTitleCase(welcomeName))
        else
           context.getString(R.string.guest_login_title) + " [arrow_image]"
        // Any HTML markup in the chosen string is parsed into styled spans.
        return Html.fromHtml(resource, Html.FROM_HTML_MODE_COMPACT)
    }

}
