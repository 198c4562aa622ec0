/*
 * Backs a screen that loads banners for the "digi-success" slot, requests an invoice URL and
 * claims a gift for a transaction, each through a repository flow. Each request passes onStart,
 * onCompletion and onError callbacks that toggle its own loading flag, then collects results into
 * a holder the UI observes. Banners go to a StateFlow, invoice results to LiveData wrapped in
 * ResponseResult, and gift results to plain LiveData. The calls need no set order; each launches
 * its own coroutine in viewModelScope, which is cancelled when the ViewModel is cleared.
 */
package com.qualavio.senior.features.digigold.ui.transactions.success_screen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DigiGoldSuccessViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository,
    private val eventRepo: EventRepository,
    private val bannerRepo: BannerRepository
) : ViewModel() {

    /**
     * Compose State flags, exposed to the UI only through the read-only State getters below.
     */
    private val _getInvoiceDataIsLoading = mutableStateOf(false)
    private val _getBannersLiveDataIsLoading= mutableStateOf(false)


    /**
     * Stays null until the first non-null banner result arrives.
     */
    private val _getBannersMutableLiveData = MutableStateFlow<HomeBanners?>(null)
    val getBannersLiveData = _getBannersMutableLiveData

    private val _getInvoiceUrlMutableLiveData by lazy { MutableLiveData<ResponseResult<InvoiceResponse>>() }
    /**
     * distinctUntilChanged drops a posted result equal to the one before it, so observers are not
     * re-notified for a repeated identical result.
     */
    val getInvoiceUrlLiveData: LiveData<ResponseResult<InvoiceResponse>> = _getInvoiceUrlMutableLiveData.distinctUntilChanged()

    private val _claimGiftIsLoading by lazy { MutableLiveData<Boolean>(false) }
    private val _buyGoldClaimGiftState by lazy { MutableLiveData<DigiGoldClaimGiftResponse?>(null) }
    val buyGoldClaimGiftState: LiveData<DigiGoldClaimGiftResponse?> = _buyGoldClaimGiftState


    //........................................................PROPERTIES
    val getInvoiceDataIsLoading : State<Boolean>
        get() = _getInvoiceDataIsLoading

    val getBannersLiveDataIsLoading : State<Boolean>
        get() = _getBannersLiveDataIsLoading

    val claimGiftIsLoading: LiveData<Boolean> get() = _claimGiftIsLoading



    fun getBanners() {
        // Running on Main lets the callbacks and collector set Compose state and the StateFlow
        // directly.
        viewModelScope.launch(Dispatchers.Main) {
            bannerRepo.getHomeBannersApiCall("digi-success",
                onStart = { _getBannersLiveDataIsLoading.value = true },
                onCompletion = { _getBannersLiveDataIsLoading.value = false },
                onError = { _getBannersLiveDataIsLoading.value = false }
            ).collect { result ->
                result?.apply { _getBannersMutableLiveData.value = this }
            }
        }
    }


    fun getInvoiceUrl(requestData: InvoiceRequestData) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.getInvoiceUrl(requestData,
                onStart = { _getInvoiceDataIsLoading.value = true },
                onCompletion = { _getInvoiceDataIsLoading.value = false },
                onError = {
                    _getInvoiceDataIsLoading.value = false
                    _getInvoiceUrlMutableLiveData.postValue(ResponseResult.ErrorNew(it))
                }
            ).collect { result ->
                if (result != null)
                    // A null result posts nothing, leaving the last invoice result in place.
                    _getInvoiceUrlMutableLiveData.postValue(ResponseResult.Success(result))
            }
        }
    }


    //..........................................................CLAIM GIFT

    fun buyGoldClaimGift(transactionId: String) {
        // Unlike the other calls, no dispatcher is given, and postValue keeps LiveData updates
        // thread-safe.
        viewModelScope.launch {
            repo.buyGoldClaimGift(transactionId,
                onStart = { _claimGiftIsLoading.postValue(true) },
                onCompletion = { _claimGiftIsLoading.postValue(false) },
                onError = { _claimGiftIsLoading.postValue(false) }
            ).collect {
                // Null results are posted as-is, so observers can receive null here.
                _buyGoldClaimGiftState.postValue(it)
            }
        }
    }

}
