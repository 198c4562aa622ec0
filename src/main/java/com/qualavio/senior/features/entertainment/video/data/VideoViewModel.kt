/*
 * Loads one page of videos in viewModelScope and publishes the page, or null on failure, to the
 * LiveData that getVideos exposes.
 */
package com.qualavio.senior.features.entertainment.video.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class VideoViewModel (private val repo: VideoRepository) : ViewModel() {

    private val liveVideos by lazy { MutableLiveData<Video>() }
    val getVideos : MutableLiveData<Video> = liveVideos

    fun getVideos(pageSize: Int, page: Int) {
        viewModelScope.launch {
            val rsp = repo.getVideos(pageSize, page)
            // viewModelScope runs on the main dispatcher, so value is set directly; overlapping
            // calls publish in the order they finish.
            liveVideos.value = rsp
        }
    }


}
