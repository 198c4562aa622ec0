/*
 * Feeds a paging list from the goal repository: each load fetches one page through getAllSips,
 * maps its rows to SIPListDto and sets the neighbour keys from the page number and totalPages.
 */
package com.qualavio.senior.features.digigold.ui.sip.currentSipList

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.senior.features.digigold.data.sip.list.SIPListDto
import com.qualavio.senior.features.digigold.data.sip.mapper.toSIPListDto

/** The user's goals (the repository's default statuses), page by page from page 0, 25 a page. */
class CurrentSIPListPagingSource(
    private val sipRepository: DigigoldSipRepository,
) : PagingSource<Int, SIPListDto>() {

    override fun getRefreshKey(state: PagingState<Int, SIPListDto>): Int? {
        // Refresh always restarts from page 0.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SIPListDto> {
        // The first load has no key, so it starts at page 0.
        val currentPage = params.key ?: 0
        val result = sipRepository.getAllSips(page = currentPage, pageSize = PAGE_SIZE)
        // A failed call becomes LoadResult.Error, and a null response ends paging with an empty
        // page.
        val response = result.getOrElse { return LoadResult.Error(it) }
            ?: return LoadResult.Page(data = emptyList(), prevKey = null, nextKey = null)
        // With totalPages 3, page 2 gets prevKey 1 and nextKey null, so loading stops after it.
        return LoadResult.Page(
            data = response.rows.toSIPListDto(),
            prevKey = if (currentPage > 0) currentPage - 1 else null,
            nextKey = if (currentPage < response.totalPages - 1) currentPage + 1 else null
        )
    }

    companion object {
        const val PAGE_SIZE = 25
    }
}
