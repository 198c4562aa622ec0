/*
 * Cancels the user's membership through the cancel repository and publishes each outcome as
 * LiveData. After a non-null success it fetches the current membership again and saves it to
 * DataStore. Observers read membershipCancel, which skips a value equal to the one just before it.
 */
package com.qualavio.senior.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.clubMembership.network.model.cancel_membership.CancelMembershipResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.viewmodels.repositories.MembershipCancelRepository
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MembershipCancelViewModel(
    private val membershipCancelRepository: MembershipCancelRepository,
    private val membershipRepo: MembershipCurrentRepository

) : ViewModel() {

    private val _membershipCancel by lazy { MutableLiveData<ResponseResult<CancelMembershipResponse>>() }
    /**
     * Observers are not notified again when a new result equals the previous one.
     */
    val membershipCancel = _membershipCancel.distinctUntilChanged()

    fun membershipCancel() {
        viewModelScope.launch(Dispatchers.Main) {
            membershipCancelRepository.cancelSubscription(
                onStart = {
                },
                onCompletion = {
                },
                onError = {
                    _membershipCancel.postValue(ResponseResult.ErrorNew(it))
                }).collect {
                // Null emissions are dropped, so they post nothing and trigger no refresh.
                it ?: return@collect
                _membershipCancel.postValue(ResponseResult.Success(it))
                // Refresh the stored membership after a successful cancellation
                when (val data = membershipRepo.getMembershipCurrentData()) {
                    is ResponseResult.Success -> {
                      val currentMembership= data.data
                        // Only a Success with non-null data is saved; a failed refresh leaves the
                        // stored membership as it was, while the cancel Success has already been
                        // posted.
                        currentMembership?.let { DataStore.saveMembershipCurrentData(it) }

                    }
                    else -> {}
                }
            }
        }

    }
}
