/*
 * Loads a page of blog articles through BlogRepository on viewModelScope, publishes it to
 * observers and logs analytics events for start, success and failure.
 */
package com.qualavio.senior.features.entertainment.blog.data

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.AnalyticsHelper
import kotlinx.coroutines.launch

class BlogViewModel(private val repo: BlogRepository) : ViewModel() {

    private val _getBlogMutableLiveData: MutableLiveData<Blog> by lazy { MutableLiveData<Blog>() }
    val getBlogLiveData: MutableLiveData<Blog> = _getBlogMutableLiveData

    /**
     * Each call launches its own coroutine and earlier ones are not cancelled, so with overlapping
     * calls the last one to finish sets the value.
     */
    fun getBlog(pageSize: Int, page: Int) {
        AnalyticsHelper.trackEvent("blog.screen.fetch.initiated")

        viewModelScope.launch {
            val blog = repo.getBlog(pageSize, page)
            // Null is published too, so observers must read null as a failed fetch.
            _getBlogMutableLiveData.value = blog
            if (blog != null) {
                AnalyticsHelper.trackEvent("blog.screen.fetch.success")
            } else {
                AnalyticsHelper.trackEvent("blog.screen.fetch.failed")
            }
        }
    }


}
