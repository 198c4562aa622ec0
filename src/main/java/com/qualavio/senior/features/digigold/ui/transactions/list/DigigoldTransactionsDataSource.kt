/*
 * Loads pages of Content from the repository by zero-based page index and passes each page's rows
 * through filterTransactionList. The total page count from the first successful response is kept
 * so that later keys past the end return an empty final page without a network call. Failed
 * responses and exceptions become LoadResult.Error.
 */
package com.qualavio.senior.features.digigold.ui.transactions.list

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.transactions.Content
import com.qualavio.senior.ui.common.component.filterTransactionList

class DigigoldTransactionsDataSource(
    private val repo: DigiGoldRepository,
) : PagingSource<Int, Content>() {

    /**
     * This is set only once, from the first successful response, and is never updated after that.
     */
    private var totalPages: Int? = null
    override fun getRefreshKey(state: PagingState<Int, Content>): Int? {
        // A refresh always starts again from page 0, whatever the anchor position is.
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Content> {
        return try {
            val currentPage = params.key ?: 0

            // Check if we've reached the end
            if (totalPages != null && currentPage >= totalPages!!) {
                // For example, with totalPages = 3, a key of 3 returns this empty page, and its
                // null keys end paging.
                return LoadResult.Page(
                    data = emptyList(),
                    prevKey = null,
                    nextKey = null
                )
            }

            val response = repo.getTransactionListNew(page = currentPage)

            if (response.isSuccessful) {
                // A null body throws here, and the catch below turns that into LoadResult.Error.
                val tlrn = response.body()!!

                // filter the rows before building the page
                val content = filterTransactionList(tlrn.rows)
                if (totalPages == null) {
                    totalPages = tlrn.totalPages
                }

                // For example, with 3 total pages, page 0 gives prev = null and next = 1, and page
                // 2 gives prev = 1 and next = null. Filtering can make a page hold fewer items
                // than rows, or none.
                LoadResult.Page(
                    data = content,
                    prevKey = if (currentPage > 0) currentPage - 1 else null,
                    nextKey = if (currentPage < tlrn.totalPages - 1) currentPage + 1 else null
                )
            } else {
                // If the response is not successful, report it as a load error
                LoadResult.Error(IllegalStateException("Transaction list request was not successful"))
            }
        } catch (e: Exception) {
            // Network and parsing exceptions become a paging error that the UI can retry.
            LoadResult.Error(e)
        }
    }
}
