/*
 * Loads the restore gallery page by page for the Paging library. It asks the repository for a
 * 1-based page number and turns the response into a Page or an Error. Paging only moves forward:
 * prevKey is always null, and a refresh always restarts at page 1.
 */
package com.qualavio.senior.features.imageRestore.ui.gallery

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.qualavio.senior.features.imageRestore.data.models.ImageRestoreGalleryResponse.RowItem
import com.qualavio.senior.features.imageRestore.data.repo.ImageRestoreRepository
import timber.log.Timber

class ImageRestoreGalleryDataSource(private val repo: ImageRestoreRepository) :
    PagingSource<Int, RowItem>() {

    override fun getRefreshKey(state: PagingState<Int, RowItem>): Int? {
        return 1
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RowItem> {
        return try {
            // The first load has no key, so it starts at page 1.
            val page = params.key ?: 1
            Timber.d("page ::: $page")
            val response = repo.getGalleryImagesList(page)

            if (response.isSuccessful) {
                // A missing body is treated as no rows, which ends paging. Otherwise the next key
                // builds on the page number the server returns, so page 3 with rows leads to 4.
                val data = response.body()?.rows ?: emptyList()

                // A next page is requested only while the current page returned rows
                val nextKey = if (data.isNotEmpty()) response.body()!!.page + 1 else null
                Timber.d("nextKey ::: $nextKey")

                LoadResult.Page(
                    data = data,
                    prevKey = null,
                    nextKey = nextKey
                )
            } else {
                // An unsuccessful HTTP response becomes an error result.
                LoadResult.Error(Exception("Failed to load data"))
            }
        } catch (e: Exception) {
            // Exceptions thrown while loading are returned as an error result rather than passed
            // on to the caller.
            LoadResult.Error(e)
        }
    }
}
