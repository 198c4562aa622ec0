/*
 * Loads the current membership for the user. It returns early, before any network call, when the
 * device is offline or when UserUtils reports the user is not eligible. A successful non-null body
 * is saved to DataStore before the result is returned unchanged.
 */
package com.qualavio.senior.viewmodels.repositories

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.profile.model.MembershipCurrentDataResponse
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.network.NetworkManager
import com.qualavio.senior.viewmodels.apis.MembershipCurrentApi
import timber.log.Timber

@SuppressWarnings("checkResult")
class MembershipCurrentRepository(
    private val networkManager: NetworkManager,
    private val membershipCurrentApi: MembershipCurrentApi
) : BaseRepository() {

    suspend fun getMembershipCurrentData(): ResponseResult<MembershipCurrentDataResponse> {
        if (!networkManager.isNetworkConnected()) {
            // The two early exits use different error variants, NetworkException for no
            // connectivity and a plain message for ineligibility, so callers can tell them apart.
            return ResponseResult.Error(NetworkException())
        }
        val isUserMember = UserUtils.checkConditionForMembershipCall()
        if (!isUserMember)
            return ResponseResult.ErrorNew("User not eligible for membership")
        Timber.d("user should call current membership")
        val response = safeApiCall { membershipCurrentApi.getMembershipCurrent().body() }
        if (response is ResponseResult.Success) {

            var data = response.data

            // A success whose data is null is still returned as is, and whatever DataStore already
            // held is left in place.
            if (data != null) {
                DataStore.saveMembershipCurrentData(data)
            }
        }
        return response
    }
}
