/*
 * Wraps the banner request in a cold flow that runs on the IO dispatcher. It reports start and
 * completion through callbacks, emits the banners on success, and sends failures to onError
 * instead of throwing.
 */
package com.qualavio.senior.viewmodels.repositories

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.features.events.data.HomeBanners
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.viewmodels.apis.BannerApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import timber.log.Timber

class BannerRepository(private val networkManager: NetworkManager, val bannerApi: BannerApi) : BaseRepository() {
    suspend fun getHomeBannersApiCall(appType:String,onStart: () -> Unit, onCompletion: () -> Unit,onError: (String) -> Unit
    ): Flow<HomeBanners> = flow {
        // When offline, it reports the error and ends the flow without emitting, so collectors
        // still get onStart and onCompletion.
        if(!networkManager.isNetworkConnected()){
            onError.invoke("No Internet")
            return@flow
        }
        // Only a success emits; an error or any other result completes the flow empty.
        when (
            val result = safeApiCallV2 { bannerApi.getBanners(appType) }) {
            is Result.Success -> {
                Timber.d("result.data data::::::" + result.data)
                emit(result.data as HomeBanners)
            }

            is Result.Error -> {
                Timber.d("onError1::::::" + result)
                onError.invoke(result.error)
            }
            else -> Unit
        }
    }.onStart {
        onStart.invoke()
    }.onCompletion {
        onCompletion.invoke()
    }.flowOn(Dispatchers.IO)
}
