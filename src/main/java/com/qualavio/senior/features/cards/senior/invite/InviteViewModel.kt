/*
 * Sends an invitation accept or reject request through the auth repository and publishes each
 * stage as an Event on LiveData. A call to acceptInvitation checks connectivity, posts loading,
 * runs the repository call in viewModelScope, and then posts success, a server error carrying the
 * HTTP code and message, or an internet error. The UI observes acceptInvitation rather than the
 * mutable source.
 */
package com.qualavio.senior.features.cards.senior.invite

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.utilities.network.Status
import kotlinx.coroutines.launch
import java.io.IOException

class InviteViewModel : ViewModel() {

    /**
     * Built on first use, so no Retrofit service is created until the first invitation call.
     */
    private val repo by lazy { UserAuthRepository(Retrofit.getResource(AuthApi::class.java)) }

    private val _acceptInvitation by lazy { MutableLiveData<Event<Resource<VerifyUserEntity>>>() }
    /**
     * A posted value is dropped only when it equals the value before it.
     */
    val acceptInvitation = _acceptInvitation.distinctUntilChanged()
    fun acceptInvitation(context : Context,
        code: String, inviteeId: String, reject: Boolean = false
    ) {
        viewModelScope.launch {
            if (NetworkStateVariable.isNetworkConnected(context)) {

                _acceptInvitation.postValue(Event(Resource.loading()))
                // Only an IOException is turned into an internet error, and return@launch ends the
                // coroutine so no response handling runs.
                val response = try {
                    repo.acceptInvitationBottomSheet(
                        code, inviteeId, reject
                    )
                } catch (e: IOException) {
                    _acceptInvitation.postValue(Event(Resource.internetError()))
                    return@launch
                }

                // Only HTTP 200 counts as success, so a 201 or 204 takes the error branch with
                // Status.ERROR even though Retrofit treats it as successful.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        _acceptInvitation.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    _acceptInvitation.postValue(
                        Event(
                            Resource(
                                Status.ERROR,
                                response.body(),
                                response.code(),
                                response.message()
                            )
                        )
                    )
                }
            } else {
                // With no connection no loading state is posted and no request is sent.
                _acceptInvitation.postValue(Event(Resource.internetError()))
            }
        }
    }
}
