/*
 * Sends a bank-account disable request for an id through the repository and shows its non-null
 * results to the screen as successes. confirmBuy collects the repository flow in the view model's
 * scope and posts each item to a private live data, which observers read through a deduplicated
 * view.
 */
package com.qualavio.senior.features.digigold.ui.sell.summary

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.bank_accounts.disable.DisableBankAccountResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

class SellGoldSummaryViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {

    private val _confirmBuyMutableLiveData by lazy { MutableLiveData<ResponseResult<DisableBankAccountResponse>>() }
    /**
     * Observers get a value only when it differs from the previous one, so an equal repeated
     * response is not delivered again.
     */
    val confirmBuyLiveData: LiveData<ResponseResult<DisableBankAccountResponse>> = _confirmBuyMutableLiveData.distinctUntilChanged()
    fun confirmBuy(id: String) {
        Timber.d("disableBankAccounts id:::::::$id")

        viewModelScope.launch(Dispatchers.Main) {
            repo.disableBankAccount(id, {
            }, {
            }, {
            })
                .collect {
                    // Null emissions are skipped, so nothing is posted for them.
                    it?.run {
                        _confirmBuyMutableLiveData.postValue(ResponseResult.Success(this))
                    }
                }
        }
    }
}
