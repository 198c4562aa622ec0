/*
 * Runs the add-bank-account screen. saveBankAccount launches a repository save on the main
 * dispatcher and passes three lambdas: the first sets loading and hides the success dialog, the
 * second (logged as onCompletion) clears loading, and the third (logged as onError) chooses an
 * error dialog. Each item collected from the returned flow opens the success dialog and is posted
 * to LiveData. The UI reads the Compose State flags and the de-duplicated LiveData, and closes
 * dialogs through dismissError or showSuccessDialog.
 */
package com.qualavio.senior.features.digigold.ui.addBankAccount

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.bank_accounts.add.SaveBankAccountRequest
import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class AddBankAccountViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel(){

    private val _saveBankAccountMutableLiveData: MutableLiveData<ResponseResult<SaveBankAccountResponse>> by lazy {
        MutableLiveData()
    }

    /**
     * Observers are notified only when a new result differs from the previous one, so posting an
     * equal result again does not re-notify them.
     */
    val saveBankAccountLiveData: LiveData<ResponseResult<SaveBankAccountResponse>> =
        _saveBankAccountMutableLiveData.distinctUntilChanged()

    private val _saveBankAccountIsLoading = mutableStateOf(false)
    val saveBankAccountIsLoading: State<Boolean> get()= _saveBankAccountIsLoading

    private val _showSaveBankAccountDialog = mutableStateOf(false)
    val showSaveBankAccountDialog: State<Boolean> get() = _showSaveBankAccountDialog

    private val _showErrorBankAccountDialog = mutableStateOf(false)
    val showErrorBankAccountDialog: State<Boolean> get()= _showErrorBankAccountDialog

    private val _showErrorAddBankAccountDialog = mutableStateOf(false)
    val showErrorAddBankAccountDialog: State<Boolean> get()= _showErrorAddBankAccountDialog

    /**
     * Clears all three dialog flags, the success one included, so a single call closes whichever
     * dialog is open.
     */
    fun dismissError(){
        _showErrorBankAccountDialog.value = false
        _showSaveBankAccountDialog.value = false
        _showErrorAddBankAccountDialog.value = false
    }

    fun saveBankAccount(data: SaveBankAccountRequest){
        // The collect body runs in this coroutine on the main thread, so its direct writes to
        // Compose state happen there.
        viewModelScope.launch(Dispatchers.Main) {
            repo.saveBankAccounts(
                data,
                {
                    _saveBankAccountIsLoading.value = true
                    _showSaveBankAccountDialog.value = false
                },
                {
                    _saveBankAccountIsLoading.value = false
                    Timber.d("onCompletion")
                },
                {
                    // An invalid IFSC code gets its own dialog; any other error uses the generic one
                    if (it.contentEquals("Provided IFSC Code in the input is invalid")){
                        _showErrorBankAccountDialog.value = true
                        _showErrorAddBankAccountDialog.value = false
                    }else{
                        _showErrorAddBankAccountDialog.value = true
                        _showErrorBankAccountDialog.value = false
                    }
                    Timber.d("onError")
                    // Clears loading and the success dialog here as well, so an error leaves no
                    // spinner or success dialog showing.
                    _saveBankAccountIsLoading.value = false
                    _showSaveBankAccountDialog.value = false
                    Timber.d("showErrorBankAccountDialog ${showErrorBankAccountDialog.value}")
                }).collect{
                        _showSaveBankAccountDialog.value = true
                        // postValue delivers on the main thread later, and if several posts arrive
                        // before delivery, only the last one reaches observers.
                        _saveBankAccountMutableLiveData.postValue(ResponseResult.Success(it))
                        Timber.d("data::::::${it}")
            }
        }
    }

    /**
     * The default true opens the success dialog; passing false closes it.
     */
    fun showSuccessDialog(value: Boolean = true){
        _showSaveBankAccountDialog.value = value
    }
}
