/*
 * Loads entertainment banners by two routes that share one bannerType, chosen from the user's
 * senior status. getHomeBanners pushes the EventRepository result into LiveData, while getBanners
 * collects a BannerRepository flow into a StateFlow and drives a Compose loading flag. Each route
 * starts only when its method is called, usually by the screen.
 */
package com.qualavio.senior.features.entertainment.home

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.events.data.EventRepository
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.features.events.data.HomeBannersEntity
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.viewmodels.repositories.BannerRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class EntertainmentViewModel(private val repo: EventRepository, private val bannerRepo: BannerRepository) : ViewModel() {

    private val _getHomeBannersMutableLiveData by lazy { MutableLiveData<HomeBannersEntity>() }
    val getHomeBannersLiveData = _getHomeBannersMutableLiveData
    fun getHomeBanners() {
        viewModelScope.launch {
            _getHomeBannersMutableLiveData.value = repo.getGetHomeBanners(bannerType)
        }
    }

    /**
     * Fixed when the ViewModel is constructed, so a later change in UserUtils has no effect until
     * a new instance is created.
     */
    private val bannerType = if (UserUtils.isSeniorCitizen()) "senior-entertainment" else "children-entertainment"

    private val _getBannersMutableLiveData = MutableStateFlow<HomeBanners?>(null)
    val getBannersLiveData = _getBannersMutableLiveData
    private val _getBannersLiveDataIsLoading = mutableStateOf(false)
    val getBannersLiveDataIsLoading: State<Boolean> = _getBannersLiveDataIsLoading
    fun getBanners() {
        // Runs on Main so the StateFlow and Compose state are written from the main thread.
        viewModelScope.launch(Dispatchers.Main) {
            // The loading flag turns true on start and false on either completion or error.
            bannerRepo.getHomeBannersApiCall(
                appType = bannerType,
                onStart = {
                    _getBannersLiveDataIsLoading.value = true
                },
                onCompletion = {
                    _getBannersLiveDataIsLoading.value = false
                },
                onError = {
                    _getBannersLiveDataIsLoading.value = false
                }
            ).collect {
                // Null emissions are skipped, so the last non-null banners stay visible.
                it?.let { _getBannersMutableLiveData.value = it }
            }
        }
    }
}
