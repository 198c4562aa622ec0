/*
 * Fetches home-screen banners from EventRepository and publishes the outcome as one-shot Event
 * wrappers on a LiveData stream. Callers invoke getHomeBannersApiCall and observe
 * getHomeBannersLiveData. Each call posts either a single internet error, or loading followed by
 * success or an HTTP error. Work runs in viewModelScope, so it outlives configuration changes but
 * is cancelled when the view model is cleared.
 */
package com.qualavio.senior.features.home

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import java.io.IOException
import java.net.HttpURLConnection
import kotlinx.coroutines.launch

class HomeViewModel(
    private val repo: EventRepository
) : ViewModel() {
    private val _getHomeBannersMutableLiveData: MutableLiveData<Event<Resource<HomeBannersEntity>>> by lazy { MutableLiveData() }
    /**
     * Observers get a value only when it differs from the last one emitted, as judged by Event's
     * equality.
     */
    val getHomeBannersLiveData: LiveData<Event<Resource<HomeBannersEntity>>> =
        _getHomeBannersMutableLiveData.distinctUntilChanged()

    fun getHomeBannersApiCall(
        context: Context,
        appType: String?
    ) {
        viewModelScope.launch {
            // The connectivity check comes before loading is posted, so an offline call emits only
            // internetError and never a loading state.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getHomeBannersMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }

            _getHomeBannersMutableLiveData.postValue(Event(Resource.loading()))
            val response = try {
                repo.getHomeBannersApiCall(appType.orEmpty())
            } catch (e: IOException) {
                _getHomeBannersMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            // Only status 200 counts as success; a 201 or 204, for example, falls to the else
            // branch and posts ERROR with that code.
            when (response.code()) {
                HttpURLConnection.HTTP_OK -> {
                    when {
                        response.isSuccessful -> {
                            val homeBannersEntity = HomeBannersEntity()
                            // A null body or null rows gives an empty HomeBannersEntity, which is
                            // still posted as success.
                            val banners = response.body()?.rows ?: arrayOf()
                            homeBannersEntity.addAll(banners)
                            _getHomeBannersMutableLiveData.postValue(
                                Event(
                                    Resource.success(
                                        homeBannersEntity
                                    )
                                )
                            )
                        }
                    }
                }
                else -> _getHomeBannersMutableLiveData.postValue(
                    Event(
                        Resource(
                            status = Status.ERROR,
                            data = null,
                            statusCode = response.code(),
                            message = response.message()
                        )
                    )
                )
            }
        }
    }
}
