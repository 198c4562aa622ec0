/*
 * Holds the travel screen's state in three parts. The first is a one-off request that posts
 * connectivity, loading, success or error results. The second is a paged travel list built on
 * TravelDataListDataSource. The third is a banner stream for the travel banner type. Loading flags
 * are Compose states, so views reading them update when showLoading, hideLoading or the banner
 * callbacks change them. All work is launched in viewModelScope and ends when the view model is
 * cleared.
 */
package com.qualavio.senior.features.travel.ui.viewmodel

import android.content.Context

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingConfig
import androidx.paging.Pager
import androidx.paging.cachedIn

import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.travel.code.data.model.TravelDataResponse
import com.qualavio.senior.features.travel.data.repo.TravelRepository
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.BannerRepository

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class TravelViewModel(private val repo: TravelRepository, private val bannerRepo:BannerRepository) :
    ViewModel() {

    /**
     * The lazy delegate builds the holder on first use, and each result is wrapped in an Event
     * around a Resource.
     */
    private val _travelMutableLiveData by lazy {
        MutableLiveData<Event<Resource<TravelDataResponse>>>()
    }
    /**
     * Observers get a new value only when it differs, by equality, from the last one delivered.
     */
    val travelLiveData = _travelMutableLiveData.distinctUntilChanged()

    fun getTravelData(context: Context, pageNumber:Int){
        viewModelScope.launch {
            // Without a connection no request is made, and only an internet-error result is
            // posted.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _travelMutableLiveData.postValue(Event(Resource.internetError()))
            } else {
                // postValue hands values to the main thread, and several posts made before it runs
                // collapse into the last one, so observers may never see this loading value.
                _travelMutableLiveData.postValue(Event(Resource.loading()))
                val response = try {
                    repo.getTravelData(pageNumber)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    _travelMutableLiveData.postValue(Event(Resource.error()))
                    return@launch
                }
                // Only status 200 posts a success; other codes, including other 2xx codes, post an
                // error.
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            _travelMutableLiveData.postValue(Event(Resource.success(response.body())))
                        }
                    }
                    else -> {
                        _travelMutableLiveData.postValue(Event(Resource.error()))
                    }
                }
            }
        }
    }

    private val _getBannersLiveDataIsLoading = mutableStateOf(false)
    val getBannersLiveDataIsLoading: State<Boolean> get() = _getBannersLiveDataIsLoading

    private val _travelDataIsLoading = mutableStateOf(false)
    val travelDataIsLoading: State<Boolean> get() = _travelDataIsLoading

    /**
     * Stays null until the first non-null banner response arrives.
     */
    private val _getBannersMutableLiveData: MutableStateFlow<HomeBanners?> =
        MutableStateFlow(null)
    val getBannersLiveData: MutableStateFlow<HomeBanners?> = _getBannersMutableLiveData

    fun showLoading(){
        _travelDataIsLoading.value = true
    }

    fun hideLoading(){
        _travelDataIsLoading.value = false
    }

    /**
     * Each refresh gets a new TravelDataListDataSource from the factory. cachedIn keeps loaded
     * pages for every collector for as long as the view model lives. The page size of 30 never
     * reaches the repository, which only takes a page number.
     */
    val travelDataList= Pager(config = PagingConfig(
        pageSize =30), pagingSourceFactory = {
        TravelDataListDataSource(repo)}
    ).flow.cachedIn(viewModelScope)

   fun getBanners(){
       // The first callback raises the banner loading flag, and the other two clear it; all of
       // them run on the main dispatcher.
       viewModelScope.launch (Dispatchers.Main){
            bannerRepo.getHomeBannersApiCall(
                BANNER_TYPE,
                {
                _getBannersLiveDataIsLoading.value = true
            },
                {
                _getBannersLiveDataIsLoading.value = false
            },
                {
                _getBannersLiveDataIsLoading.value = false
            }).collect { dataResponse ->
                dataResponse?.let {
                    _getBannersMutableLiveData.value = it
                }
            }
        }
    }

    companion object{
        /**
         * The banner type sent to the banner repository by getBanners.
         */
        const val BANNER_TYPE = "travel"
    }

}
