/*
 * Backs a coin-reward product details screen. Each fetch method launches a coroutine in
 * viewModelScope and checks the user's flags through userRepository. It then calls coinRepository
 * or coinsRepository and posts the ResponseResult to a private lazily created MutableLiveData,
 * which is exposed through distinctUntilChanged. Construction triggers a single build of the
 * screen's header state. The chosen variant is held in memory by setSelectedVariant and read back
 * by getSelectedVariant.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_product_details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.features.coins.data.model.response.CoinsTransactions
import com.qualavio.senior.features.coins.data.repository.CoinsRepository
import com.qualavio.senior.utilities.Features
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.viewmodels.repositories.CoinRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CoinProductDetailsViewModel(private val userRepository: UserRepository, private val coinsRepository: CoinsRepository,private val coinRepository: CoinRepository) : ViewModel() {

    /**
     * This is lateinit and is not assigned in this class, so a caller must set it before reading
     * it or the read throws UninitializedPropertyAccessException.
     */
    lateinit var currentProduct: CoinRewardsResponse.Row

    private lateinit var selectedVariant: CoinRewardsResponse.Row

    init {
        // getData is called before the properties declared below are initialized. This works only
        // because launching on Dispatchers.Main posts the coroutine body to run after the
        // constructor returns, by which time _ScreenData's lazy delegate exists.
        getData()
    }

    private val _coinBalance by lazy { MutableLiveData<ResponseResult<CoinsTransactions>>() }
    /**
     * Observers are notified only when a posted value is not equal to the last emitted one, so
     * posting an equal result again does not reach them.
     */
    val coinBalance: LiveData<ResponseResult<CoinsTransactions>> = _coinBalance.distinctUntilChanged()
    fun fetchCoins(waitForForceUpdateCheck:Boolean = false) {
        viewModelScope.launch {
            // When the user is logged out or not a senior, nothing is posted and observers keep
            // their previous value, if any.
            if (userRepository.isUserLoggedIn() && userRepository.isSeniorCitizen()) {
                val response = coinRepository.getUnclaimedCoins(waitForForceUpdateCheck)
                _coinBalance.postValue(response)
            }
        }
    }
    private val _hasAlreadyClamRewardMutableLiveData by lazy { MutableLiveData<ResponseResult<CoinsTransactions>>() }
    val hasAlreadyClamRewardLiveData: LiveData<ResponseResult<CoinsTransactions>> = _hasAlreadyClamRewardMutableLiveData.distinctUntilChanged()
    fun hasAlreadyClamReward(rewardId: String) {
        viewModelScope.launch {
            // This is the only fetch that also requires a valid membership.
            if (userRepository.isUserLoggedIn() && userRepository.isSeniorCitizen() && userRepository.isMembershipValid()) {
                val response = coinsRepository.hasAlreadyClamRewardNew(rewardId)
                _hasAlreadyClamRewardMutableLiveData.postValue(response)
            }
        }
    }
    private val _getRewardByIdMutableLiveData by lazy { MutableLiveData<ResponseResult<CoinRewardsResponse.Row>>() }
    val getRewardByIdLiveData: LiveData<ResponseResult<CoinRewardsResponse.Row>> = _getRewardByIdMutableLiveData.distinctUntilChanged()
    fun getRewardById(id: String) {
        viewModelScope.launch {
            // Only the senior flag is checked here, not login.
            if (userRepository.isSeniorCitizen()) {
                val response = coinsRepository.getRewardByIdNew(id)
                _getRewardByIdMutableLiveData.postValue(response)
            }
        }
    }

    // Returns null while no variant has been selected yet
    fun getSelectedVariant(): CoinRewardsResponse.Row? {
        // The isInitialized check avoids the exception a plain read of an unset lateinit would
        // throw.
        if (::selectedVariant.isInitialized) {
            return selectedVariant
        }
        return null
    }

    private val _getCoinRewardsVariantsListMutableLiveData by lazy { MutableLiveData<ResponseResult<CoinRewardsResponse>>() }
    val getCoinRewardsVariantsListLiveData: LiveData<ResponseResult<CoinRewardsResponse>> = _getCoinRewardsVariantsListMutableLiveData.distinctUntilChanged()
    /**
     * The parameter shadows the currentProduct property, so the id comes from the argument, not
     * the stored product.
     */
    fun getCoinRewardsVariants(currentProduct: CoinRewardsResponse.Row) {
        viewModelScope.launch {
            if (userRepository.isSeniorCitizen()) {
                val response = coinsRepository.getCoinProductVariantsNew(currentProduct._id)
                _getCoinRewardsVariantsListMutableLiveData.postValue(response)
            }
        }
    }

    fun setSelectedVariant(currentVariant: CoinRewardsResponse.Row) {
        selectedVariant = currentVariant
    }

    private val _ScreenData by lazy {
        MutableLiveData<CoinProductDetailScreenData>()
    }
    val screenData: LiveData<CoinProductDetailScreenData> = _ScreenData.distinctUntilChanged()
    private fun getData() {
        viewModelScope.launch(Dispatchers.Main) {
            // Every flag is read once at construction; later changes to login or membership are
            // not reflected unless a new instance is created.
            val data = CoinProductDetailScreenData(
                isLoggedIn = userRepository.isUserLoggedIn(),
                showCoinLayout = userRepository.isFeatureEnabled(Features.REWARDS) && userRepository.isSeniorCitizen(),
                isSenior = userRepository.isSeniorCitizen(),
                isMembershipValid = userRepository.isMembershipValid(),
                activeCoins = UserUtils.getMeta()?.activeCoins ?: 0,
                showBackButton = true,
                title = "",
                showDivider = true,
                kycStatus = userRepository.userKYCStatus().orEmpty()
            )
            // postValue hands the value to the main thread, and distinctUntilChanged compares this
            // data class structurally.
            _ScreenData.postValue(data)
        }
    }
    /**
     * goToAppHome is not set by getData, so it stays false in the emitted state, and kycStatus is
     * always overwritten there, so its MIN_KYC default is not used.
     */
    data class CoinProductDetailScreenData(
        var isLoggedIn: Boolean = false,
        var showCoinLayout: Boolean = true,
        var activeCoins: Int = 0,
        var isSenior: Boolean = false,
        var goToAppHome: Boolean = false,
        var isMembershipValid: Boolean = false,
        var showBackButton: Boolean = true,
        var title: String = "",
        var showDivider:Boolean = true,
        var kycStatus: String = "MIN_KYC"
    )
}
