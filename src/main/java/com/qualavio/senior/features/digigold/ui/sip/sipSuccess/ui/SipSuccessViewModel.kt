/*
 * Fetches an invoice and a set of banners for display, each through a repository flow whose three
 * callbacks drive a Compose loading flag. Invoice outcomes are posted to LiveData wrapped as
 * success or error, while banners are kept in a StateFlow. A helper turns a yyyy-MM-dd string into
 * display text.
 */
package com.qualavio.senior.features.digigold.ui.sip.sipSuccess.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.utilities.getSelectedDate
import com.qualavio.senior.viewmodels.repositories.BannerRepository

import java.text.SimpleDateFormat
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class SipSuccessViewModel(
    private val bannerRepo: BannerRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {
    private val _getBannersLiveDataIsLoading = mutableStateOf(false)
    private val _getBannersMutableLiveData = MutableStateFlow<HomeBanners?>(null)
    /**
     * Stays null until the first non-null banner emission, then keeps the latest one.
     */
    val getBannersLiveData = _getBannersMutableLiveData
    val getBannersLiveDataIsLoading: State<Boolean> get() = _getBannersLiveDataIsLoading

    val getInvoiceDataIsLoading: State<Boolean>
        get() = _getInvoiceDataIsLoading

    private val _getInvoiceDataIsLoading =
        mutableStateOf(false)
    private val _getInvoiceUrlMutableLiveData by lazy { MutableLiveData<ResponseResult<InvoiceResponse>>() }
    /**
     * Repeated results equal to the previous one are not re-delivered to observers.
     */
    val getInvoiceUrlLiveData = _getInvoiceUrlMutableLiveData.distinctUntilChanged()

    fun getInvoiceUrl(requestData: InvoiceRequestData) {
        viewModelScope.launch(Dispatchers.Main) {
            // The first callback raises the loading flag; the second clears it; the third clears
            // it and posts an ErrorNew built from its argument.
            repo.getInvoiceUrl(requestData, {
                _getInvoiceDataIsLoading.value = true
            }, {
                _getInvoiceDataIsLoading.value = false
            }, {
                _getInvoiceDataIsLoading.value = false
                _getInvoiceUrlMutableLiveData.postValue(ResponseResult.ErrorNew(it))
            }).collect {
                // Null emissions are skipped, so observers keep the last result.
                if (it != null) {
                    _getInvoiceUrlMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }

    fun getBanners() {
        viewModelScope.launch(Dispatchers.Main) {
            bannerRepo.getHomeBannersApiCall("digisip-success", {
                _getBannersLiveDataIsLoading.value = true
            }, {
                _getBannersLiveDataIsLoading.value = false
            }, {
                _getBannersLiveDataIsLoading.value = false
            }).collect {
                if (it != null) {
                    _getBannersMutableLiveData.value = it
                }
            }
        }
    }

    fun formatEndDate(inputDate: String?): String {
        // Null or empty input returns an empty string without parsing.
        if (inputDate.isNullOrEmpty()) return ""

        // Text not matching yyyy-MM-dd makes parse throw.
        val date = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(inputDate)
        val formattedDate = SimpleDateFormat("MMM, yyyy", Locale.ENGLISH).format(date!!).toString()
        // For a day of 05 and month 03, formattedDate is "Mar, " plus the year, and
        // getSelectedDate receives 5.
        return "${getSelectedDate(date.date)} $formattedDate"
    }
}
