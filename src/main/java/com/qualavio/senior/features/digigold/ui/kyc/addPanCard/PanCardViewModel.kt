/*
 * Holds the state of a screen where a PAN card name and number are entered, and submits them
 * through the repository for KYC. Compose State flags drive the loading indicator, which part of
 * the screen is visible and a DOB error dialog. KYC results reach observers through a LiveData of
 * ResponseResult. performKYC logs an analytics event, calls the repository with four callbacks and
 * collects what it returns.
 */
package com.qualavio.senior.features.digigold.ui.kyc.addPanCard

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.kyc.KYCRequest
import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import com.qualavio.senior.utilities.ui.StringHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

class PanCardViewModel(
    private val repo: DigiGoldRepository
) : ViewModel() {

    private val _kYCDataIsLoading = mutableStateOf(false)
    private val _kYCDataMutableLiveData by lazy { MutableLiveData<ResponseResult<KYCResponse>>() }
    /**
     * The mutable type is exposed, so observers share the instance that this ViewModel posts into.
     */
    val kYCDataLiveData: MutableLiveData<ResponseResult<KYCResponse>> = _kYCDataMutableLiveData

    private val _panCardUI1IsVisible = mutableStateOf(true)

    /**
     * Delegating to the private states means reads always show their latest value.
     */
    val kYCDataIsLoading: State<Boolean> by this::_kYCDataIsLoading
    val panCardUI1IsVisible: State<Boolean> by this::_panCardUI1IsVisible

    private val _showDOBErrorDialog = mutableStateOf(false)
    val showDOBErrorDialog: State<Boolean> by this::_showDOBErrorDialog

    private val _panCardName = mutableStateOf("")
    val panCardName: State<String> = _panCardName

    fun firstScreenIsVisible(value: Boolean) {
        _panCardUI1IsVisible.value = value
    }

    fun dismissError() {
        _showDOBErrorDialog.value = false
    }

    fun setPanCardName(name: String) {
        // An empty name is always accepted, so the field can be cleared.
        if (name.isEmpty()) {
            _panCardName.value = name
        } else {
            // Locale.ROOT keeps uppercasing independent of the device language.
            val uppercaseString = name.uppercase(Locale.ROOT)
            // Input that fails this check is dropped and the previous name stays shown.
            if (StringHelper.isAlpha(uppercaseString)) {
                _panCardName.value = uppercaseString
            }
        }
    }

    @Throws(JSONException::class)
    fun performKYC(panCardNumber: String , panCardName: String) {
        AnalyticsHelper.trackEvent("dgold.kyc.continue.btn.visit",
            JSONObject().put("type","number"))
        // Work runs on the main dispatcher, where the callbacks write Compose state.
        viewModelScope.launch(Dispatchers.Main) {
            val response = repo.performKYC(
                KYCRequest(panCardName, panCardNumber),
                {
                    // The first callback turns loading on and hides the dialog; its last
                    // expression returns the LiveData to the repository.
                    _kYCDataIsLoading.value = true
                    _showDOBErrorDialog.value = false
                    _kYCDataMutableLiveData
                }, {
                    _kYCDataIsLoading.value = false
                }, { error ->
                    _kYCDataIsLoading.value = false
                    // A throwable with a null message posts the text "null", since toString on
                    // null gives that string.
                    _kYCDataMutableLiveData.postValue(ResponseResult.ErrorNew(error.message.toString()))
                }, { message ->
                    _kYCDataMutableLiveData.postValue(ResponseResult.ErrorNew(message))
                })
            response.collect {
                // Null items are skipped, so they post nothing.
                if (it != null) {
                    _showDOBErrorDialog.value = false
                    _kYCDataMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }
}
