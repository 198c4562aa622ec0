/*
 * Loads the invoice for a digital-gold transaction. getInvoiceUrl passes the request to the
 * repository with three callbacks and collects the returned flow in viewModelScope. The callbacks
 * drive a Compose loading flag and send failures into the same LiveData that carries successes.
 * The UI therefore observes one stream of Success or ErrorNew results alongside
 * getInvoiceDataIsLoading.
 */
package com.qualavio.senior.features.digigold.ui.transactions.details

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionsDetailsViewModel(
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {

    var currentTransaction: Content? = null

    private val _getInvoiceDataIsLoading = mutableStateOf(false)
    val getInvoiceDataIsLoading: State<Boolean> = _getInvoiceDataIsLoading

    private val _getInvoiceUrlMutableLiveData by lazy { MutableLiveData<ResponseResult<InvoiceResponse?>>() }
    val getInvoiceUrlLiveData: LiveData<ResponseResult<InvoiceResponse?>> =
        _getInvoiceUrlMutableLiveData.distinctUntilChanged()

    fun getInvoiceUrl(requestData: InvoiceRequestData) {

        // The first callback raises the loading flag and the second clears it. The third clears it
        // and posts the error it receives, wrapped in ErrorNew.
        viewModelScope.launch(Dispatchers.Main) {
            repo.getInvoiceUrl(
                requestData,
                {
                    _getInvoiceDataIsLoading.value = true
                },
                {
                    _getInvoiceDataIsLoading.value = false
                },
                {
                    _getInvoiceDataIsLoading.value = false
                    _getInvoiceUrlMutableLiveData.postValue(ResponseResult.ErrorNew(it))
                },
            ).collect {

                // Null emissions are skipped, so a null response neither posts a result nor
                // changes the loading flag.
                it?.let {
                    _getInvoiceUrlMutableLiveData.postValue(ResponseResult.Success(it))
                }
            }
        }


    }

}
