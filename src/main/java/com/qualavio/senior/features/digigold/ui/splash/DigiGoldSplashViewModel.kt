/*
 * Backs the digital-gold splash screen's consent step. checkConsent answers at once from the user
 * profile flag or a locally stored flag. saveConsent sends consent through the repository on
 * viewModelScope and publishes the outcome. A successful save also sets the local flag, so later
 * checkConsent calls return true even before the user profile reflects it.
 */
package com.qualavio.senior.features.digigold.ui.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.common.UserManager
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.digigold.data.DigiGoldRepository
import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.viewmodels.repositories.UserRepository

import kotlinx.coroutines.launch

import timber.log.Timber

class DigiGoldSplashViewModel(private val userRepository: UserRepository, private val repo: DigiGoldRepository, private val userAuthRepo: UserAuthRepository, private val userManager: UserManager): ViewModel() {

    var localDataSIP:LocalDataSIP? = null
    var bundleFetched: Boolean = false


    private val _saveConsentLiveDataMutableLiveData by lazy { MutableLiveData<ResponseResult<Any?>>() }
    /**
     * Equal consecutive results are filtered out, so observers are not notified again if the same
     * result arrives twice.
     */
    val saveConsentLiveData:LiveData<ResponseResult<Any?>> = _saveConsentLiveDataMutableLiveData.distinctUntilChanged()

    fun checkConsent(): Boolean {

        return (userManager.user().digiGoldFeatureConsentList || DataStore.getDigigoldConsent())
    }

    fun saveConsent() {

        viewModelScope.launch {
            // When no user is logged in, nothing is sent and nothing is posted, so observers of
            // saveConsentLiveData get no result for that call.
            if (!userRepository.isUserLoggedIn() ){
                return@launch
            }

            val result = repo.saveConsent()

            Timber.d("result ::::"+result)
            if(result is ResponseResult.Success){
                DataStore.setDigigoldConsent(true)
            }

            _saveConsentLiveDataMutableLiveData.postValue(result)

        }
    }




}
