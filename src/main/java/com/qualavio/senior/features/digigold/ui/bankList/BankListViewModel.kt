/*
 * Holds the state for a screen that lists bank accounts, disables one, and starts a sell either by
 * weight or by amount. Each action launches a coroutine on the main dispatcher that collects a
 * repository flow, passing onStart, onCompletion and onError callbacks that toggle Compose loading
 * flags and post results as ResponseResult into LiveData. Listing and disabling share one loading
 * flag, while both sell calls share a second flag and a single result LiveData. When a disable
 * completes, refreshScreen becomes true and stays true until setUpRefreshFalse resets it.
 */
package com.qualavio.senior.features.digigold.ui.bankList

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.bank_accounts.disable.DisableBankAccountResponse
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import com.qualavio.senior.features.digigold.data.bank_accounts.list.Content
import com.qualavio.senior.features.digigold.data.sell.init.SellInitPriceRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitQuantityRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class BankListViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository,
) : ViewModel() {

    companion object{
        /**
         * Rows are matched against this after lowercasing their accountType, so it must stay
         * lowercase or no row will ever match.
         */
        const val ACCOUNT_TYPE = "bank"
    }

    private val _bankListDataIsLoading: MutableState<Boolean> = mutableStateOf(false)
    /**
     * Holds the filtered response from the most recent successful fetch, and is written only by
     * getBankAccounts.
     */
    private var bankListData : BankAccountListResponseNew? = null
    private val _bankListDataMutableLiveData: MutableLiveData<ResponseResult<BankAccountListResponseNew>> by lazy {
        MutableLiveData<ResponseResult<BankAccountListResponseNew>>()
    }
    /**
     * Because of distinctUntilChanged, observers are not notified again when a posted value equals
     * the previous one, for example the same list fetched twice.
     */
    val bankListDataLiveData: LiveData<ResponseResult<BankAccountListResponseNew>> =
        _bankListDataMutableLiveData.distinctUntilChanged()

    /**
     * Set to true by disableBankAccount's onCompletion so the screen knows to reload after a
     * disable.
     */
    private val _refreshScreen: MutableState<Boolean> = mutableStateOf(false)

    private val _disableBankAccountMutableLiveData: MutableLiveData<ResponseResult<DisableBankAccountResponse>> by lazy {
        MutableLiveData<ResponseResult<DisableBankAccountResponse>>()
    }
    val disableBankAccountLiveData: LiveData<ResponseResult<DisableBankAccountResponse>> =
        _disableBankAccountMutableLiveData.distinctUntilChanged()

    private val _sellInitiateDataIsLoading: MutableState<Boolean> = mutableStateOf(false)

    private val _sellInitResponseMutableLiveData: MutableLiveData<ResponseResult<SellInitResponse>> by lazy {
        MutableLiveData<ResponseResult<SellInitResponse>>()
    }
    /**
     * Nothing here assigns it, so reading it before a caller sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedBankAccount : Content

    val bankListDataIsLoading: State<Boolean>
        get() = _bankListDataIsLoading

    val refreshScreen: State<Boolean>
        get() = _refreshScreen
    val sellInitiateDataIsLoading: State<Boolean>
        get() = _sellInitiateDataIsLoading
    val sellInitResponseLiveData: LiveData<ResponseResult<SellInitResponse>> =
        _sellInitResponseMutableLiveData.distinctUntilChanged()

    /**
     * Null emissions from the flow are skipped, and onError both clears the loading flag and
     * publishes ErrorNew so observers can show the failure.
     */
    fun getBankAccounts() {
        viewModelScope.launch(Dispatchers.Main) {
            repo.getBankAccountsNew(
                onStart = { _bankListDataIsLoading.value = true },
                onCompletion = { _bankListDataIsLoading.value = false },
                onError = {
                    _bankListDataIsLoading.value = false
                    _bankListDataMutableLiveData.postValue(ResponseResult.ErrorNew(it))
                    Timber.d(it)
                }
            ).collect { balrn ->
                balrn?.let {
                    // For example, rows with accountType "Bank", "BANK", "wallet" and null keep
                    // only the first two, and their order is unchanged.
                    balrn.let {
                        // Keep only accounts of the bank type
                        val balrn = it.copy(
                            rows = it.rows?.filter {
                                // The comparison is case-insensitive because the value is
                                // lowercased first, and rows with a null accountType are dropped.
                                // If rows itself is null, it becomes an empty list.
                                it.accountType?.lowercase()==ACCOUNT_TYPE
                            } ?: emptyList())
                        bankListData = balrn
                        // postValue hands the value to the main thread asynchronously; if two
                        // values are posted before it runs, observers receive only the last one.
                        _bankListDataMutableLiveData.postValue(ResponseResult.Success(balrn))
                    }

                }
            }
        }

    }


    /**
     * Clears the flag after the screen has acted on it, so the same disable does not trigger a
     * second refresh.
     */
    fun setUpRefreshFalse() {
        _refreshScreen.value = false
    }

    /**
     * Uses the list's loading flag, so the list spinner also covers a disable. Errors are only
     * logged and never posted to disableBankAccountLiveData.
     */
    fun disableBankAccount(id: String) {
        Timber.d("disableBankAccounts id:::::::$id")
        viewModelScope.launch(Dispatchers.Main) {
            repo.disableBankAccount(id,
                onStart = { _bankListDataIsLoading.value = true },
                onCompletion = {
                    _bankListDataIsLoading.value = false
                    _refreshScreen.value = true
                },
                onError = {
                    _bankListDataIsLoading.value = false
                    Timber.d(it)
                }
            ).collect { response ->
                response?.let {
                    // Only non-null responses reach observers as Success.
                    _disableBankAccountMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }

    /**
     * Shares the loading flag and the result LiveData with sellInitiateByAmount, so an observer
     * cannot tell which of the two calls produced a result.
     */
    fun sellInitiateByWeight(requestData: SellInitQuantityRequest) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.sellInitiateByWeight(requestData,
                onStart = { _sellInitiateDataIsLoading.value = true },
                onCompletion = {
                    _sellInitiateDataIsLoading.value = false
                },
                onError = {
                    _sellInitiateDataIsLoading.value = false
                    _sellInitResponseMutableLiveData.postValue(ResponseResult.ErrorNew(it))
                }
            ).collect { response ->
                response?.let {
                    _sellInitResponseMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }


    /**
     * Works the same way as sellInitiateByWeight but sends a price-based request, and errors are
     * published as ErrorNew into the shared result LiveData.
     */
    fun sellInitiateByAmount(requestData: SellInitPriceRequest) {
        viewModelScope.launch(Dispatchers.Main) {
            repo.sellInitiateByAmount(requestData,
                onStart = { _sellInitiateDataIsLoading.value = true },
                onCompletion = {
                    _sellInitiateDataIsLoading.value = false
                },
                onError = {
                    _sellInitiateDataIsLoading.value = false
                   _sellInitResponseMutableLiveData.postValue(ResponseResult.ErrorNew(it))
                }
            ).collect { response ->
                response?.let {
                    _sellInitResponseMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }
    }
}
