/*
 * Holds address state for a screen: an AddressNew instance that lives as long as the ViewModel, a
 * Compose loading flag exposed read-only, and LiveData that setDialogData fills for observers.
 * setDialogData assigns value directly, so it must run on the main thread.
 */
package com.qualavio.senior.features.address.viewModel

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.qualavio.senior.features.auth.data.AuthApi

class AddressViewModel : ViewModel() {
    val addressData = AuthApi.PostUserForRegistration.AddressNew()
    private var _loading: MutableState<Boolean> = mutableStateOf(false)

    val loading: State<Boolean> get() = _loading

    private val _dialogData = MutableLiveData<AuthApi.PostUserForRegistration.AddressNew>()
    val dialogData: LiveData<AuthApi.PostUserForRegistration.AddressNew> = _dialogData

    fun setDialogData(data: AuthApi.PostUserForRegistration.AddressNew) {
        _dialogData.value = data
    }

}
