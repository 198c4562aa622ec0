/*
 * Exposes SIPs as a paged flow loaded 25 per page from `CurrentSIPListPagingSource`, cached in
 * `viewModelScope` so collectors share loaded pages. `Pager` calls the factory for every new
 * source, which is stored. `refreshList` invalidates that source, making `Pager` build a fresh one
 * and reload.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import kotlinx.coroutines.flow.Flow

class CurrentSipListScreenViewModel(
    private val sipRepository: DigigoldSipRepository
) : ViewModel() {

    /**
     * Stays null until the flow is first collected, so `refreshList` does nothing before then.
     */
    private var currentPagingSource: PagingSource<Int, SIPListDto>? = null

    val sIPDataList: Flow<PagingData<SIPListDto>> = Pager(
        config = PagingConfig(
            pageSize = 25
        ),
        pagingSourceFactory = {
            CurrentSIPListPagingSource(sipRepository).also {
                currentPagingSource = it
            }
        }
    ).flow.cachedIn(viewModelScope)

    fun refreshList() {
        currentPagingSource?.invalidate()
    }
}
