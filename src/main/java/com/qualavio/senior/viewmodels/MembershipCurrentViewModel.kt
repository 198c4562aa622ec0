/*
 * Loads the current membership on request and passes the repository's result, of any kind, to
 * observers through LiveData.
 */
package com.qualavio.senior.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository

import kotlinx.coroutines.launch

class MembershipCurrentViewModel(
    private val membershipCurrentRepository: MembershipCurrentRepository,
) : ViewModel() {

    private val _getMembershipMetaData by lazy { MutableLiveData<ResponseResult<MembershipCurrentDataResponse>>() }
    /**
     * An emitted result equal to the last delivered one is not redelivered.
     */
    val getMembershipMetaData = _getMembershipMetaData.distinctUntilChanged()

    fun getMembershipMeta() {
        // Each call starts its own coroutine, so overlapping calls post in the order their fetches
        // finish.
        viewModelScope.launch {
            val data = membershipCurrentRepository.getMembershipCurrentData()
            _getMembershipMetaData.postValue(data)
        }
    }
}
