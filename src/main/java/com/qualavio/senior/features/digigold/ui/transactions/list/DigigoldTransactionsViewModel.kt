/*
 * Holds the transactions screen's state: a loading flag set by repository callbacks, a flow of
 * transaction list responses, and a paged flow of Content items loaded ten per page.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponse
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

    class DigigoldTransactionsViewModel (
    private val userRepository: UserRepository,
    private val repo: DigiGoldRepository
) : ViewModel() {

    private val _transactionsDataIsLoading: MutableState<Boolean> = mutableStateOf(false)

    val transactionsDataIsLoading: State<Boolean>
        get() = _transactionsDataIsLoading

    /**
     * The first callback sets the flag to true. The second and third set it back to false, and the
     * third also logs its argument.
     */
    val loadTransactionsData: Flow<TransactionsListResponse?> = repo.loadTransactionsData(
        { _transactionsDataIsLoading.value = true },
        { _transactionsDataIsLoading.value = false },
        { _transactionsDataIsLoading.value = false; Timber.d(it) },
    )

    /**
     * Rows append to this list as they are composed, and they skip any item it already holds.
     */
    var transactionsList: MutableList<Content> = mutableListOf()

    /**
     * cachedIn keeps the loaded pages in viewModelScope, so a new collector reuses them instead of
     * starting the load again.
     */
    val transactionsDataList: Flow<PagingData<Content>> = Pager(
        PagingConfig(pageSize = 10)
    ) {
        DigigoldTransactionsDataSource(
            repo
        )
    }.flow.cachedIn(viewModelScope)
}
