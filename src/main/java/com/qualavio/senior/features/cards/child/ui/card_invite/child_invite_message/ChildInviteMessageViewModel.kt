/*
 * Runs three repository calls in viewModelScope and exposes each result as LiveData filtered by
 * distinctUntilChanged. The invite call checks connectivity, posts loading and then maps the HTTP
 * status: 200 becomes success, 400 becomes an error with a fixed message, and anything else
 * becomes a generic error. Offline, it posts internetError and sends no request. Invite results
 * are wrapped in Event. The profile-picture and profile-update calls store the repository result
 * directly, with no connectivity check or error mapping.
 */
package com.qualavio.senior.features.cards.child.ui.card_invite.child_invite_message

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.features.auth.data.ProfileUpdatedEntity
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.child.network.model.invite.InviteRequest
import com.qualavio.senior.features.cards.child.network.model.invite.InviteResponse
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import java.util.HashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class ChildInviteMessageViewModel(
    private val repo: UserAuthRepository
) : ViewModel() {
    private val _inviteUser by lazy {
        MutableLiveData<Event<Resource<InviteResponse>>>()
    }
    /**
     * Observers read this filtered view, and all writes go to _inviteUser.
     */
    val inviteUser = _inviteUser.distinctUntilChanged()

    private val _uploadImageUriPIc by lazy { MutableLiveData<ProfileUpdatedEntity>() }
    val uploadImageUriPic = _uploadImageUriPIc.distinctUntilChanged()

    private val _updateUserData by lazy { MutableLiveData<ProfileUpdatedEntity>() }
    val updateProfile = _updateUserData.distinctUntilChanged()

    fun inviteUserApiCall(context: Context, data: InviteRequest) {
        // This runs on the IO dispatcher, so results must use postValue instead of setting value.
        viewModelScope.launch(Dispatchers.IO) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                // Loading is posted before the request, so observers see loading first and then
                // the outcome.
                _inviteUser.postValue(Event(Resource.loading()))
                val responseObject = repo.inviteUser(data)
                // The branch depends on the exact status code, so a successful 201 falls into else
                // and is reported as a generic error.
                when (responseObject.code()) {
                    200 -> {
                        if (responseObject.isSuccessful) {
                            // body() may be null, and the success is posted anyway.
                            _inviteUser.postValue(Event(Resource.success(responseObject.body())))
                        }
                    }
                    // Every 400 gets this fixed message plus the status code, whatever the
                    // response body says.
                    400 -> _inviteUser.postValue(
                        Event(
                            Resource.error(
                                null,
                                responseObject.code(),
                                "User is already invited by someone else"
                            )
                        )
                    )
                    else -> {
                        _inviteUser.postValue(Event(Resource.error()))
                    }
                }
            } else {
                _inviteUser.postValue(Event(Resource.internetError()))
            }
        }
    }

    fun updateProfilePic(
        params: HashMap<String, RequestBody>
    ) {
        // viewModelScope defaults to the main dispatcher, so value can be assigned directly here.
        viewModelScope.launch {
            _uploadImageUriPIc.value = repo.uploadImagePic(params)
        }
    }

    fun updateUserProfile(
        data : HashMap<String,Any>
    ) {
        viewModelScope.launch {
            _updateUserData.value = repo.updateProfile(data)
        }
    }
}
