/*
 * Loads pages of coin reward product rows from the repository for Paging 3. Page 1 comes from the
 * upcoming endpoint and every later key comes from the past endpoint. The next key is worked out
 * from the page number in the response body, and an empty page ends paging. A failed HTTP status
 * or any thrown exception becomes a LoadResult.Error instead of a page.
 */
package com.qualavio.senior.features.coins.ui.fragment.coins_rewards_list

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse
import com.qualavio.senior.features.coins.data.model.response.CoinRewardsResponse.Row
import com.qualavio.senior.features.coins.data.repository.CoinsRepository

import retrofit2.Response

import timber.log.Timber

class RewardListDataSource(private val repo: CoinsRepository): PagingSource<Int, Row>() {
    override fun getRefreshKey(state: PagingState<Int, Row>): Int? {
        // Refresh always restarts at page 1, whatever position the list has been scrolled to.
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Row> {
        try {
            // A null key means the initial load, so it falls back to page 1.
            val page = params.key ?: 1
            Timber.d("page ::: $page")
            // The first page lists upcoming products, later pages list past ones
            val response: Response<CoinRewardsResponse> = if (page == 1) {
                repo.getCoinProductUpcoming(page)
            } else {
                repo.getCoinProductPast(page)
            }

            if(response.isSuccessful) {
                // A successful reply with a null body is treated as an empty page, which sets
                // nextKey to null and stops further loads.
                val coinProductRecyclerList = response.body()?.rows ?: emptyList()
                val nextKey:Int?
                if(coinProductRecyclerList.isNotEmpty()) {
                    // The key comes from the page number the server returns, not from the
                    // requested key; for example, a body page of 1 on the first load gives key 2.
                    nextKey = if(page > 1) {
                        response.body()!!.page + 2
                    } else {
                        response.body()!!.page + 1
                    }
                } else {
                    nextKey = null
                }

                Timber.d("nextKey ::: $nextKey")

                return LoadResult.Page(
                    data = coinProductRecyclerList,
                    prevKey = null,
                    nextKey = nextKey
                )
            } else {
                return LoadResult.Error(Exception("Failed to load data"))
            }
        } catch (e: Exception) {
            // This also catches a failure thrown while reading the body, so such failures surface
            // as error states.
            return LoadResult.Error(e)
        }
    }

}
