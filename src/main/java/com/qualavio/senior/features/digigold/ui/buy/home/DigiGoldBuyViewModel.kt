/*
 * Runs the digital-gold buy screen. It turns a chosen quantity or amount into a payment-form
 * request, then confirms a transaction by id. Each repository flow is collected in viewModelScope,
 * and its onStart and onCompletion callbacks switch Compose loading states on and off. Results
 * land in StateFlows that the UI observes. The expected order is digiGoldBuyInitiate, then
 * digiGoldBuyConfirm; each confirm emission also resets readyForGatewayCall to false.
 */
package com.qualavio.senior.features.digigold.ui.buy.home

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitNew
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.ui.common.component.calculateAmountRequired
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class DigiGoldBuyViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {

    /**
     * Read once when the view model is built, not on each access.
     */
    val isSeniorCitizen = userRepository.isSeniorCitizen()

    private val _digiGoldBuyConfirmIsLoading = mutableStateOf(false)
    private val _digiGoldBuyInitiateIsLoading = mutableStateOf(false)
    private val _digiGoldBuyInitiateData = MutableStateFlow<DigiGoldBuyInitNew?>(null)
    val digiGoldBuyInitiateData: StateFlow<DigiGoldBuyInitNew?> = _digiGoldBuyInitiateData

    private val _walletDataIsLoading = mutableStateOf(false)

    private val _readyForGatewayCall = mutableStateOf(false)


    /**
     * Started eagerly at construction. The positional lambdas set the loading flag on start and
     * clear it on completion; the third also clears it and logs what it receives.
     */
    val loadWalletData = repo.loadWalletData(
        { _walletDataIsLoading.value = true },
        { _walletDataIsLoading.value = false },
        {
            _walletDataIsLoading.value = false
            Timber.d(it)
        }
    )


    private val _digiGoldBuyConfirmData = MutableStateFlow<DigiGoldBuyInitiateResponse?>(null)
    val digiGoldBuyConfirmData: StateFlow<DigiGoldBuyInitiateResponse?> = _digiGoldBuyConfirmData

    fun digiGoldBuyInitiate(quantity: Double, rateResponse: DigiGoldBuyRateResponse, transactionType: String){
        // The IO coroutine only picks the amount; digiGoldPaymentForm starts its own Main
        // coroutine, so state writes still happen on the main thread.
        viewModelScope.launch(Dispatchers.IO) {
        // For "PRICE" the quantity is already the amount; otherwise it is converted using the tax-inclusive rate
        if (transactionType == "PRICE"){

            digiGoldPaymentForm(quantity, rateResponse.id)
        }else{
            val calculateAmountRequired = calculateAmountRequired(quantity, rateResponse.taxPrice.toDouble())
            digiGoldPaymentForm(calculateAmountRequired, rateResponse.id)
        }
        }
    }
    /**
     * Because null emissions are skipped when collecting the form, this is the only way the
     * initiate result goes back to null.
     */
    fun clearInItData(){
        _digiGoldBuyInitiateData.value = null
    }

    val digiGoldBuyConfirmIsLoading: State<Boolean>
        get() = _digiGoldBuyConfirmIsLoading
    val digiGoldBuyInitiateIsLoading: State<Boolean>
        get() = _digiGoldBuyInitiateIsLoading
    val walletDataIsLoading: State<Boolean>
        get() = _walletDataIsLoading

    val readyForGatewayCall: State<Boolean>
        get() = _readyForGatewayCall


    fun setGatewayStatus(value: Boolean) {
        _readyForGatewayCall.value = value
    }

    private fun digiGoldPaymentForm(amount: Double, rateId: String) {
        // Collected on Main so the mutableStateOf loading writes happen on the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            val flow = repo
                .buyGoldPaymentForm(amount, rateId, onStart = {  _digiGoldBuyInitiateIsLoading.value = true},
                    onCompletion = {  _digiGoldBuyInitiateIsLoading.value = false }
                )
                { _digiGoldBuyInitiateIsLoading.value = false }
            flow.collect {
                // A null emission keeps the last non-null form instead of wiping it.
                if (it != null) {
                    _digiGoldBuyInitiateData.value = it

                }
            }
        }
    }

    fun digiGoldBuyConfirm(transactionId: String) {
        viewModelScope.launch(Dispatchers.Main) {
            val flow = repo
                .buyGoldConfirm(transactionId,
                    onStart = { _digiGoldBuyConfirmIsLoading.value = true },
                    onCompletion = { _digiGoldBuyConfirmIsLoading.value = false },
                    onError = {_digiGoldBuyConfirmIsLoading.value = true})
            flow.collect {
                Timber.d("result ::::" + it)
                try {

                    // Unlike the initiate path, every emission is stored, including null.
                    _digiGoldBuyConfirmData.value = it
                    // Any confirm result marks the gateway call as no longer pending.
                    setGatewayStatus(false)


                } catch (e: Exception) {
                    Timber.d("Exception ::::" + e)

                }
            }
        }

    }

    /**
     * Looks up the user on every call, so it reflects the current membership state.
     */
    fun isQualavioClubUser() : Boolean {


        return userRepository.user().isMembershipSubscriptionActive
    }

}
