/*
 * Fetches the BBPS link and publishes each stage of the request as an Event wrapping a Resource. A
 * screen observing getLink sees loading, then success or an error, or an internet error alone when
 * offline.
 */
package com.qualavio.senior.features.bbps.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import java.io.IOException
import kotlinx.coroutines.launch

class BbpsViewModel(private val repo : BbpsRepository) : ViewModel() {
    private val _getLink: MutableLiveData<Event<Resource<BbpsResponse>>> by lazy { MutableLiveData() }
    val getLink: LiveData<Event<Resource<BbpsResponse>>> = _getLink.distinctUntilChanged()

    /**
     * Checks connectivity first and stops with internetError. Otherwise it posts loading, calls
     * the repository, and maps an IOException or any status other than 200 to a generic error.
     */
    fun getLink(context: Context) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getLink.postValue(Event(Resource.internetError<BbpsResponse>()))
                return@launch
            }

            _getLink.postValue(Event(Resource.loading<BbpsResponse>()))
            val response = try {
                repo.getLink()
            } catch (e: IOException) {
                _getLink.postValue(Event(Resource.error<BbpsResponse>()))
                return@launch
            }
            response.let {
                val responseCode = it.code()
                when (responseCode) {
                    200 -> {
                        // Only a 200 that Retrofit also reports as successful posts SUCCESS,
                        // carrying the parsed body (which may be null) and code 200.
                        if(it.isSuccessful)
                        {
                            _getLink.postValue(Event(Resource(Status.SUCCESS, it.body(), 200, null)))
                        }
                    }
                    else -> {
                        _getLink.postValue(Event(Resource.error<BbpsResponse>()))
                    }
                }
            }
        }
    }
}
