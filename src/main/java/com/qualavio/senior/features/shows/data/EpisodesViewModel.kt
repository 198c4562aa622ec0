/*
 * Loads a page of a show's episodes into LiveData and logs analytics events when the fetch starts
 * and when it ends. Each call launches its own coroutine in viewModelScope.
 */
package com.qualavio.senior.features.shows.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.episodes.data.Episode
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

class EpisodesViewModel(private val repo: EpisodesRepository) : ViewModel() {
    private val _getEpisodes: MutableLiveData<Episode> by lazy { MutableLiveData<Episode>() }

    val getEpisodes: MutableLiveData<Episode> = _getEpisodes

    @Throws(JSONException::class)
    fun getEpisodes(showUid: String, pageSize: Int, page: Int) {
        val props = JSONObject()
        props.put("parentid", showUid)
        AnalyticsHelper.trackEvent("episodes.screen.fetch.initiated", props)
        viewModelScope.launch {
            // The query is a JSON filter for video items that are not deleted, are tagged tvshow
            // and have the given show as parent.
            _getEpisodes.value = repo.getEpisodes(
                "{\"type\": \"VIDEO\", \"parent_id\": \"" + showUid + "\", \"is_deleted\": false,  \"tags\" : \"tvshow\"}"
                    , pageSize
                    , page
            )
            // A null value, whether from a failed call or an empty body, is logged as failed, and
            // observers still receive that null.
            if (_getEpisodes.value != null) {
                AnalyticsHelper.trackEvent("episodes.screen.fetch.success", props)
            } else AnalyticsHelper.trackEvent("episodes.screen.fetch.failed", props)
        }
    }
}
