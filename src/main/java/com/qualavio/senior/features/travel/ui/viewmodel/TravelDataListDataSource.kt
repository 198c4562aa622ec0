/*
 * Feeds the Paging library with travel rows, one numbered page per load, starting at page 1 and
 * stopping after a page with no rows. A failed response gives an empty page, and a thrown
 * exception gives an error result.
 */
package com.qualavio.senior.features.travel.ui.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.features.travel.data.repo.TravelRepository

class TravelDataListDataSource(private val repo: TravelRepository) :
    PagingSource<Int, TravelDataResponse.Row>() {
    /**
     * A refresh always restarts at page 1, wherever the list had scrolled.
     */
    override fun getRefreshKey(state: PagingState<Int, TravelDataResponse.Row>): Int {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, TravelDataResponse.Row> {
        return try {
            val pageNumber = params.key ?: 1
            val response = repo.getTravelData(pageNumber)
            // Paging only moves forward, so no earlier pages are ever requested.
            val prevKey: Int? = null

            val data = if (response.isSuccessful) {
                response.body()!!.rows
            } else {
                listOf()
            }

            // Keep paging only while the current page still returned rows
            val nextKey = if (data.isNotEmpty()) {
                // The next key comes from the page number in the body, so a body page of 3 gives
                // key 4.
                response.body()!!.page + 1
            } else {
                null
            }

            LoadResult.Page(data, prevKey, nextKey)

        } catch (e: Exception) {
            // Any exception from the request or from reading the body becomes an error result
            // rather than escaping load.
            LoadResult.Error(e)
        }
    }

}
