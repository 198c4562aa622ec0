/*
 * Supplies the paged job list by fetching one page at a time from the repository, beginning at
 * page 1 and only paging forward, with the next key taken from the page number the response
 * reports.
 */
package com.qualavio.senior.features.job.ui.viewmodel

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.qualavio.senior.features.job.data.model.JobDataResponse
import com.qualavio.senior.features.job.data.repo.JobRepository

class JobDataListDataSource(
    private val repo: JobRepository,
) : PagingSource<Int, JobDataResponse.Row>() {
    override fun getRefreshKey(state: PagingState<Int, JobDataResponse.Row>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, JobDataResponse.Row> {
        return try {
            // A null key marks the first load, so page 1 is requested.
            val curPage = params.key ?: 1
            val response = repo.getJobData(curPage)
            val data: List<JobDataResponse.Row> = if (response.isSuccessful) {
                response.body()!!.rows
            } else {
                emptyList()
            }
            LoadResult.Page(
                data = data,
                prevKey = null,
                nextKey = if (response.body()!!.rows.isNotEmpty()) response.body()!!.page + 1 else null
            )
        } catch (e: Exception) {
            // Any failure becomes an error result for the pager to show.
            return LoadResult.Error(e)
        }


    }
}
