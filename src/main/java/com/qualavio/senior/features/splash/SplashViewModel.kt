/*
 * Routes the app from splash to login or home depending on stored tokens. start launches one
 * coroutine in viewModelScope that checks the tokens on the IO dispatcher, then accepts them or
 * asks the repository to refresh them. Each run posts true to exactly one of the two LiveData
 * flags, and every login outcome first clears stored user info.
 */
package com.qualavio.senior.features.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.utilities.DataStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(private val userAuthRepository: UserAuthRepository) : ViewModel() {

    private val _showLogin = MutableLiveData<Boolean>()
    val showLogin: LiveData<Boolean>
        get() = _showLogin

    private val _goToHome = MutableLiveData<Boolean>()
    val goToHome: LiveData<Boolean>
        get() = _goToHome

    fun start() {
        viewModelScope.launch {
            // Both tokens must be non-empty; if either is empty the refresh step is skipped
            // entirely.
            if (!isTokenAvailable()) {
                DataStore.clearUserInfo()
                _showLogin.postValue(true)
                return@launch
            }
            if (handleToken()) {
                _goToHome.postValue(true)
            } else {
                DataStore.clearUserInfo()
                _showLogin.postValue(true)
            }
        }
    }

    private suspend fun isTokenAvailable(): Boolean {
        return withContext(Dispatchers.IO) {
            DataStore.getUserInfo().accessToken.isNotEmpty() && DataStore.getUserInfo().refreshToken.isNotEmpty()
        }
    }

    private suspend fun handleToken(): Boolean {
        return withContext(Dispatchers.IO) {
            if (!DataStore.shouldRefreshToken()){
                true
            } else {
                // Any non-null result from refreshToken counts as success; null sends start to the
                // clearing and login branch.
                userAuthRepository.refreshToken() != null
            }
        }
    }
}
