/*
 * Sends an OTP-confirmed sell request and resend-OTP requests through DigiGoldRepository and
 * exposes the outcomes to the screen. Each call collects the repository flow in viewModelScope on
 * the main dispatcher. The loading flag and the incorrect-OTP flag are Compose State. Results go
 * through LiveData filtered with distinctUntilChanged. An error text matching "Incorrect OTP"
 * raises the dialog flag, which stays set until dismissIncorrectOTPErrorDialog clears it.
 */
package com.qualavio.senior.features.digigold.ui.otpScreen

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmRequest
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class DigiGoldOTPScreenViewModel(private val userRepository: UserRepository, private val repo: DigiGoldRepository) :
    ViewModel() {
    /**
     * Read once when the view model is built, so later changes to the user are not reflected here.
     */
    val userMobileNumber = userRepository.user().mobile

    private val _confirmBuyMutableLiveData by lazy { MutableLiveData<ResponseResult<SellConfirmResponse>>() }

    /**
     * Observers are not notified again when a new result equals the previous one.
     */
    val confirmBuyLiveData = _confirmBuyMutableLiveData.distinctUntilChanged()

    private val _incorrectOTPError = mutableStateOf(false)
    val incorrectOTPError: State<Boolean>
        get() = _incorrectOTPError

    private val _dataIsLoading = mutableStateOf(false)
    val dataIsLoading: State<Boolean>
        get() = _dataIsLoading

    fun dismissIncorrectOTPErrorDialog() {
        _incorrectOTPError.value = false
    }

    fun confirmBuy(data: SellConfirmRequest) {
        Timber.d("data:::::::$data")
        viewModelScope.launch(Dispatchers.Main) {
            repo.sellConfirm(
                data,
                { _dataIsLoading.value = true },
                { _dataIsLoading.value = false },
                { result ->
                    _dataIsLoading.value = false
                    // Compared with contentEqualsIgnoreCase, so this error goes only to the dialog
                    // flag and never reaches confirmBuyLiveData.
                    if (result.contentEqualsIgnoreCase("Incorrect OTP"))
                        _incorrectOTPError.value = true
                    else
                        _confirmBuyMutableLiveData.postValue(ResponseResult.ErrorNew(result))
                    Timber.d("onError result:::::::$result")
                }).collect {
                // Null emissions are skipped, which leaves the loading flag as the callbacks last
                // set it.
                if (it != null) {
                    _dataIsLoading.value = false
                    _confirmBuyMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }

    private val _resendOTPMutableLiveData by lazy { MutableLiveData<ResponseResult<Any>>() }

    fun resendOTP(transactionId: String) {
        Timber.d("transactionId:::::::$transactionId")
        viewModelScope.launch(Dispatchers.Main) {
            // The start and end callbacks are empty, so resending never changes dataIsLoading.
            repo.resendOTP(transactionId, {}, {}, {
                _resendOTPMutableLiveData.postValue(ResponseResult.ErrorNew(it))
            }).collect {
                if (it != null) {
                    _resendOTPMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }

    }

    val resendOTPLiveData = _resendOTPMutableLiveData.distinctUntilChanged()

}
