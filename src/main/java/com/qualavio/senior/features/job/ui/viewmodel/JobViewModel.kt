/*
 * Holds the job screen's state: a paged job list that the pager builds from fresh
 * JobDataListDataSource instances, a single job-data result posted as an Event-wrapped Resource,
 * banners in a StateFlow, and Compose loading flags. getJobData checks connectivity, posts
 * loading, then posts success or error. getBanners collects the banner API flow and switches its
 * own loading flag through the start, completion and error callbacks. The job loading flag changes
 * only when callers invoke showLoading or hideLoading.
 */
package com.qualavio.senior.features.job.ui.viewmodel

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.job.data.model.JobDataResponse
import com.qualavio.senior.features.job.data.repo.JobRepository
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.BannerRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class JobViewModel(
    private val repo: JobRepository,
    private val bannerRepo: BannerRepository,
) : ViewModel() {

    private val _jobMutableLiveData: MutableLiveData<Event<Resource<JobDataResponse>>> by lazy { MutableLiveData() }
    /**
     * Observers get no new emission when a posted value equals the previous one.
     */
    val jobLiveData: LiveData<Event<Resource<JobDataResponse>>> =
        _jobMutableLiveData.distinctUntilChanged()

    private val _getBannersMutableLiveData: MutableStateFlow<HomeBanners?> =
        MutableStateFlow(null)
    /**
     * This is the same mutable instance as the private field, not a read-only view.
     */
    val getBannersLiveData: MutableStateFlow<HomeBanners?> =
        _getBannersMutableLiveData

    private val _JobDataIsLoading = mutableStateOf(false)
    val jobDataIsLoading: State<Boolean>
        get() = _JobDataIsLoading

    /**
     * Pages hold 10 items, and cachedIn keeps the loaded pages shared across collectors for as
     * long as viewModelScope lives.
     */
    val jobDataList: Flow<PagingData<JobDataResponse.Row>> = Pager(PagingConfig(10)) {
        JobDataListDataSource(repo)
    }.flow.cachedIn(viewModelScope)

    private val _getBannersLiveDataIsLoading = mutableStateOf(false)
    val getBannersLiveDataIsLoading: State<Boolean>
        get() = _getBannersLiveDataIsLoading

    fun showLoading() {
        _JobDataIsLoading.value = true
    }

    fun hideLoading() {
        _JobDataIsLoading.value = false
    }

    fun getBanners() {
        // Runs on Main, so the callbacks and the collector update Compose state on the main
        // thread.
        viewModelScope.launch(Dispatchers.Main) {
            bannerRepo.getHomeBannersApiCall(
                BANNER_TYPE,
                onStart = {
                    _getBannersLiveDataIsLoading.value = true
                },
                onCompletion = {
                    _getBannersLiveDataIsLoading.value = false
                },
                onError = {
                    _getBannersLiveDataIsLoading.value = false
                },
            ).collect {
                // Null emissions are skipped, so earlier banners stay visible.
                if (it != null)
                    _getBannersMutableLiveData.value = it
            }
        }
    }

    fun getJobData(context: Context, page: Int) {
        viewModelScope.launch {
            // When offline, an internet error is posted and no request is sent.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _jobMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            // postValue delivers on the main thread later, so if several values are posted before
            // delivery, observers may see only the last one.
            _jobMutableLiveData.postValue(Event(Resource.loading()))
            val response = try {
                repo.getJobData(page)
            } catch (e: Exception) {
                // Cancellation is rethrown, so clearing the ViewModel is not reported as an error.
                if (e is CancellationException) throw e
                _jobMutableLiveData.postValue(Event(Resource.error()))
                return@launch
            }
            // Only code 200 counts as success, so a 204 response posts an error.
            if (response.code() == 200) {
                if (response.isSuccessful)
                    _jobMutableLiveData.postValue(Event(Resource.success(data = response.body())))
            } else {
                _jobMutableLiveData.postValue(Event(Resource.error()))
            }
        }
    }

    companion object {
        /**
         * Banner type key sent to the banner API call.
         */
        const val BANNER_TYPE = "job"
    }
}
