/*
 * Fetches a page of shows in viewModelScope and publishes the result, or null on failure, through
 * LiveData, with analytics events around each fetch.
 */
package com.qualavio.senior.features.entertainment.retroTv.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.launch

class ShowsViewModel(private val repo: ShowsRepository) : ViewModel() {
    private val _getShowsMutableLiveData: MutableLiveData<Show?> by
        lazy { MutableLiveData() }
    val getShowsLiveData: MutableLiveData<Show?> = _getShowsMutableLiveData

    /**
     * Each call starts its own coroutine, so overlapping calls may finish out of order; whichever
     * finishes last sets the value.
     */
    fun getShows(pageSize: Int, page: Int) {
        AnalyticsHelper.trackEvent("retrotv.screen.fetch.initiated")
        viewModelScope.launch {
            val result = repo.getShows(pageSize, page)
            // viewModelScope runs on the main thread, so value can be set directly, and null is
            // published too.
            _getShowsMutableLiveData.value = result
            if (result!=null) {
                AnalyticsHelper.trackEvent("retrotv.screen.fetch.success")
            } else AnalyticsHelper.trackEvent("retrotv.screen.fetch.failed")
        }
    }
}
