/*
 * Connects the card repository to the passbook screens. Each public call formats both dates as
 * yyyy-MM-dd, launches a coroutine in viewModelScope and writes the repository's answer into a
 * LiveData that screens observe. Transaction pages and the has-transactions flag use separate
 * LiveData pairs. Work is cancelled when the ViewModel is cleared.
 */
package com.qualavio.senior.features.cards.senior.passbook.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.features.cards.senior.network.CardRepository
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import com.qualavio.senior.utilities.CacheStore
import com.qualavio.senior.utilities.toString

import java.util.Date

import kotlinx.coroutines.launch

class PassbookViewModel(private val repo: CardRepository) : ViewModel() {

    private val fetchTransactionMutableLiveData: MutableLiveData<PassbookPagingResponse?> by lazy { MutableLiveData() }
    val fetchTransactionLiveData: MutableLiveData<PassbookPagingResponse?> = fetchTransactionMutableLiveData

    private val hasTransactionMutableLiveData: MutableLiveData<Boolean?> by lazy { MutableLiveData() }
    val hasTransactionLiveData: MutableLiveData<Boolean?> = hasTransactionMutableLiveData

    /**
     * type and user are passed to the repository unchanged; a null user is forwarded as null.
     */
    fun fetchTransaction(fromDate: Date, toDate: Date, type: Int = 0, user: String? = null) {
        viewModelScope.launch {
            // The whole repository result replaces the previous value, so observers get one page
            // at a time rather than a growing list.
            fetchTransactionMutableLiveData.value = repo.fetchTransaction(fromDate.toString("yyyy-MM-dd"), toDate.toString("yyyy-MM-dd"), type, user)
        }
    }

    fun hasTransaction(fromDate: Date, toDate: Date, user: String? = null) {
        viewModelScope.launch {
            val hasTransactions: Boolean = repo.hasTransactions(fromDate.toString("yyyy-MM-dd"), toDate.toString("yyyy-MM-dd"), user)
            hasTransactionMutableLiveData.value = hasTransactions
            // The flag is also copied into the shared CacheStore, so code that holds no reference
            // to this ViewModel can read the latest answer.
            CacheStore.hasTransactions = hasTransactions
        }
    }
}
