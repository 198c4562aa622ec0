/*
 * Exposes profile, invitation and user-info operations to screens through LiveData. Each public
 * method launches a coroutine in viewModelScope, calls a repository and writes the outcome into a
 * private MutableLiveData. Screens observe only the distinctUntilChanged view of that LiveData.
 * Some methods assign the raw repository result directly. The others check connectivity first,
 * then post a loading state followed by a success or error Resource wrapped in an Event. The
 * metadata path of getUserInfo also reads the shared UserUtils state and the repository's
 * forceMembership flag to decide whether to refresh membership.
 */
package com.qualavio.senior.features.profile

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.features.auth.data.ChangeRequest
import com.qualavio.senior.features.auth.data.InvitationResponse
import com.qualavio.senior.features.auth.data.ProfileUpdatedEntity
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.senior.card_steps.network.CardStepsViewModel
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.contentEqualsIgnoreCase
import com.qualavio.senior.utilities.datastore.PreferencesManager
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import okhttp3.RequestBody
import timber.log.Timber

class ProfileViewModel constructor(
    private val repo: UserAuthRepository,
    private val membershipRepo: MembershipCurrentRepository,
    private val planRepository: PlanRepository
) : ViewModel() {
    var addressLocal = CardStepsViewModel.AddressLocal("", "", "", 0, "")

    private val _updateUserData:MutableLiveData<ProfileUpdatedEntity> by lazy { MutableLiveData() }
    /**
     * distinctUntilChanged only notifies observers when the new value is not equal to the previous
     * one, so an identical repeated response does not re-emit.
     */
    val updateProfile: LiveData<ProfileUpdatedEntity> = _updateUserData.distinctUntilChanged()

    private val _uploadImageUriMutableLiveData by lazy {
        MutableLiveData<Event<Resource<ProfileUpdatedEntity>>>()
    }
    val uploadImageUriLiveData = _uploadImageUriMutableLiveData.distinctUntilChanged()

    private val _getUserInvitationsMutableLiveData by lazy { MutableLiveData<List<InvitationResponse>>() }
    val getUserInvitationsLiveData: LiveData<List<InvitationResponse>> = _getUserInvitationsMutableLiveData.distinctUntilChanged()

    private val _acceptInvitationMutableLiveData by lazy { MutableLiveData<VerifyUserEntity>() }
    val acceptInvitationLiveData: LiveData<VerifyUserEntity> = _acceptInvitationMutableLiveData.distinctUntilChanged()

    private val _getUserInfoMutableLiveData: MutableLiveData<Any> by lazy { MutableLiveData() }
    val getUserInfoLiveData: LiveData<Any> = _getUserInfoMutableLiveData.distinctUntilChanged()

    private val _userInfoMutableLiveData: MutableLiveData<Event<Resource<VerifyUserEntity.UserData>>> by lazy {
        MutableLiveData()
    }
    val userInfoLiveData = _userInfoMutableLiveData.distinctUntilChanged()

    private val _updateUserDataNewMutableLiveData: MutableLiveData<Event<Resource<ProfileUpdatedEntity>>> by lazy {
        MutableLiveData()
    }
    val updateUserDataAddressLiveData = _updateUserDataNewMutableLiveData.distinctUntilChanged()



    fun updateProfile1(data: HashMap<String, Any>, context: Activity) {
        viewModelScope.launch {
            // When the repository returns null, the also block is skipped and observers receive
            // null. The FCM token is stored only after a non-null update, and the device_token
            // value must be a String or the cast throws.
            _updateUserData.value= repo.updateProfile(data)?.also {
                if (data.containsKey("device_token")) { PreferencesManager.getInstance(context).storeFcmToken(data["device_token"] as String) }
            }
        }
    }

    fun openChangeRequest(request: ChangeRequest) {
        viewModelScope.launch {
            // The result is discarded, so callers get no success or failure signal.
            repo.openChangeRequest(request)
        }
    }

    /**
     * This function returns as soon as the coroutine is launched, and the outcome arrives later
     * through uploadImageUriLiveData.
     */
    suspend fun uploadProfilePicApi(context: Context, params: HashMap<String, RequestBody>) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _uploadImageUriMutableLiveData.postValue(Event(Resource.internetError()))
            } else {
                _uploadImageUriMutableLiveData.postValue(Event(Resource.loading()))
                val res=repo.uploadProfilePicApi(params)
                // Only status 200 counts as success. Any other code, including another 2xx such as
                // 201, posts an error.
                if (res.code() ==200) {
                    if (res.isSuccessful) {
                        _uploadImageUriMutableLiveData.postValue(Event(Resource.success(res.body())))
                    }
                } else {
                    _uploadImageUriMutableLiveData.postValue(Event(Resource.error()))
                }
            }

        }
    }

    fun getUserInvitations(mobile:String) {
        viewModelScope.launch {
            _getUserInvitationsMutableLiveData.value = mobile.let { repo.getUserInvitations(it) }
        }
    }

    fun acceptInvitation(code:String, inviteeId:String, reject: Boolean = false) {
        viewModelScope.launch {
            // When reject is left at its default of false, the invitation is accepted. Passing
            // true sends the same call as a rejection.
            _acceptInvitationMutableLiveData.value = repo.acceptInvitation(code, inviteeId, reject)
        }
    }

    /**
     * When meta is false, this fetches plain user info and does nothing else. When meta is true,
     * it fetches metadata, loads plans and may refresh membership, and only then publishes the
     * result.
     */
    fun getUserInfo(mobile: String, meta:Boolean, fetchMembership:Boolean, closeChangeRequest: Boolean = false, isCallWebEngage: Boolean = false) {
        viewModelScope.launch {
            if (!meta) {
                val res = repo.getUserInfo(mobile)
                _getUserInfoMutableLiveData.value = res
            } else {
                val res = repo.getUserMeta(mobile, closeChangeRequest)
                // The three callbacks are empty. collectLatest suspends until the plans flow
                // completes, so everything below waits on it. The WebEngage login fires once per
                // emitted value, and only when isCallWebEngage is set.
                planRepository.fetchPlans({
                }, {
                }, {
                }).collectLatest {
                    if(isCallWebEngage) {
                        AnalyticsHelper.webEngageLogin(UserUtils.meta?.user?.firstName, UserUtils.meta?.user?.lastName)
                    }
                }
                // Refresh membership when forced, or for seniors whose membership is past the created/authenticated stage
                if (fetchMembership && (repo.forceMembership || ((UserUtils.user().isSeniorCitizen) && !UserUtils.user().membershipStatus.isNullOrEmpty() && !UserUtils.user().membershipStatus!!.contentEqualsIgnoreCase("created") && !UserUtils.user().membershipStatus!!.contentEqualsIgnoreCase("authenticated")))) {
                    membershipRepo.getMembershipCurrentData()
                    // The flag is cleared after a refresh, so later calls refresh only through the
                    // senior-status rule. For example, a senior with status "Active" still
                    // triggers a refresh, while one with "CREATED" does not, because the
                    // comparison ignores case.
                    repo.forceMembership = false
                }
                // Observers see the metadata only after the plans and any membership refresh have
                // finished.
                _getUserInfoMutableLiveData.value = res
            }
        }
    }

    fun getUserInfoNew(context: Context, waitForForceUpdateCheck:Boolean=false) {
        viewModelScope.launch {
            // When waitForForceUpdateCheck is true, the profile request is held back until the
            // force-update check has completed.
            AppUtils.waitUntilForceUpdateCheckCompeted(waitForForceUpdateCheck)
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _userInfoMutableLiveData.postValue(Event(Resource.internetError()))
            } else {
                _userInfoMutableLiveData.postValue(Event(Resource.loading()))
                val res=repo.getUserProfileNew()
                // As with the upload, only status 200 posts success. Any other code posts an
                // error, so observers always leave the loading state.
                if (res.code() ==200) {
                    if (res.isSuccessful) {
                        _userInfoMutableLiveData.postValue(Event(Resource.success(res.body())))
                    }
                } else {
                    _userInfoMutableLiveData.postValue(Event(Resource.error()))
                }
            }
        }
    }

    fun updateUserProfile(context:Context,data:HashMap<String,Any>) {
        viewModelScope.launch{
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _updateUserDataNewMutableLiveData.postValue(Event(Resource.internetError()))
            } else {
                Timber.d("data::::  $data")
                _updateUserDataNewMutableLiveData.postValue(Event(Resource.loading()))
                val res = repo.updateProfileNew(data)
                // The map is sent unchanged. Success requires status 200, and the response body is
                // passed through as the success payload.
                if (res.code() == 200) {
                    if (res.isSuccessful) {
                        _updateUserDataNewMutableLiveData.postValue(Event(Resource.success(res.body())))
                    }
                } else {
                    _updateUserDataNewMutableLiveData.postValue(Event(Resource.error()))
                }

            }
        }
    }
}
