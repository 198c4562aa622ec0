/*
 * Wraps the AuthApi calls for OTP and social login, registration, token refresh, profile,
 * invitations, change requests, user meta and KYC, and copies what comes back into DataStore. Most
 * methods run the call through safeApiCall and turn any non-Success result or missing body into
 * null. The rest return the raw Retrofit Response and leave errors and thrown exceptions to the
 * caller. Profile, upload and refresh calls read the uid and refresh token from
 * DataStore.userInfo, so a logged-in user must already be stored. getUserInfo fills
 * DataStore.changeRequests, which getUserInvitations narrows and acceptInvitation consumes.
 */
package com.qualavio.senior.features.auth.data

import com.google.gson.Gson
import com.qualavio.senior.common.TenantResponse
import com.qualavio.senior.core.AnalyticsHelper
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.model.CustomOTP
import com.qualavio.senior.features.auth.data.model.EmailLoginRequest
import com.qualavio.senior.features.auth.data.model.GoogleLoginRequest
import com.qualavio.senior.features.auth.data.model.OtplessCallbackRequest
import com.qualavio.senior.features.auth.data.model.OtplessRequest
import com.qualavio.senior.features.auth.data.model.OtplessResponse
import com.qualavio.senior.features.auth.data.model.ValidateOTPRequest
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.invite.InviteRequest
import com.qualavio.senior.features.cards.child.network.model.invite.InviteResponse
import com.qualavio.senior.features.cards.senior.network.model.KycVcipRequest
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.FeatureFlags
import com.qualavio.senior.utilities.UserInfo
import com.qualavio.senior.utilities.getTimeLong
import okhttp3.RequestBody
import okhttp3.ResponseBody
import org.joda.time.DateTime
import retrofit2.Response
import timber.log.Timber

class UserAuthRepository(val api: AuthApi) : BaseRepository() {
    /**
     * Set to true only by getUserMeta's forced-update step, after the change-request meta is
     * pushed to the profile. Nothing in this class resets it.
     */
    var forceMembership = false
    /**
     * Raw pass-through without safeApiCall, so exceptions from the call reach the caller.
     */
    suspend fun sendOTP(data: CustomOTP): Response<VerifyUserEntity> = api.sendOTP(data)

    /**
     * Returns the HTTP status paired with the parsed entity. 200 and 201 return the success body,
     * and 401 returns the error body parsed with Gson. Any other status returns (-1, null) unless
     * its error body carries errorCode "K-4035". A non-Success result also gives (-1, null).
     */
    suspend fun validateOTP(data: ValidateOTPRequest): Pair<Int, VerifyUserEntity?> {
        // A 401 or other error status arrives inside the Success branch here, which is why the
        // status code is checked below.
        return when (val result = safeApiCall { api.validateOTP(data) }) {
            is ResponseResult.Success -> {

                Timber.d("UserAuthRepository", result.toString())
               val value = result.data

                when {
                    value.code() == 200 || value.code() == 201 -> {
                    // Success flow
                        return Pair(value.code(), value.body())
                    }
                    // For a non-2xx status Retrofit puts the payload in errorBody, not body(), so
                    // it is parsed by hand. Gson returns null when errorBody is absent.
                    value.code() == 401 -> {
                        val gson = Gson()
                        val data = gson.fromJson(value.errorBody()?.string(), VerifyUserEntity::class.java)
                        return Pair(value.code(), data)
                    }
                    else -> {
                        // The error body is parsed again in its own branch. An OkHttp body can be
                        // read only once, and each branch reads it exactly once.
                        val gson = Gson()
                        val data = gson.fromJson(value.errorBody()?.string(), VerifyUserEntity::class.java)
                        // Worked case: status 400 with errorCode "K-4035" returns
                        // Pair(ApiErrorCodes.toErrorCode("K-4035"), data). Status 400 with any
                        // other code returns Pair(-1, null).
                        if (data?.data?.errorCode == "K-4035"){
                            Pair(ApiErrorCodes.toErrorCode("K-4035"), data!!)
                        }else{
                            Pair(-1, null)
                        }

                    }
                }
            }

            else -> {
                Timber.d(result.toString())
                Pair(-1, null)
            }
        }

    }

    /**
     * On a response with a body, stores a UserInfo built from it and returns the body. Without a
     * body it returns the parsed error body and stores nothing. A non-Success result gives null.
     */
    suspend fun registerUser(data: AuthApi.PostUserForRegistration): VerifyUserEntity? {
        return when (val result = safeApiCall { api.registerUser(data) }) {
            is ResponseResult.Success -> {
                val value = result.data.body()
                val data = if (value != null) {

                    // Missing fields fall back to id -1, empty strings, or 0 for dob. dob is
                    // parsed from a "yyyy-MM-dd" string with getTimeLong. The access and refresh
                    // tokens from the response are saved with the rest of the profile.
                    DataStore.saveUserInfo(
                        UserInfo(
                            userId = value.userData?.id ?: -1,
                            name = value.userData?.name ?: "",
                            mobile = value.userData?.mobile,
                            dob = if (value.userData?.dob != null) getTimeLong(
                                value.userData?.dob!!,
                                "yyyy-MM-dd"
                            ) else 0,
                            accessToken = value.access_token ?: "",
                            refreshToken = value.refresh_token ?: "",
                            email = value.userData?.email ?: "",
                            profile_image = value.userData?.profileImageUrl ?: "",
                            city = value.userData?.addressNew?.city,
                            house = value.userData?.addressNew?.house,
                            pincode = value.userData?.addressNew?.pincode?.toInt(),
                            state = value.userData?.addressNew?.state,
                            street = value.userData?.addressNew?.street,
                            gender = value.userData?.gender,
                            uid = value.userData?.uid ?: ""
                        )
                    )




                    value
                } else {
                    // The error body is parsed into the same VerifyUserEntity type, so callers
                    // must inspect its fields to tell a failure from a registration.
                    val gson = Gson()
                    gson.fromJson(result.data.errorBody()?.string(), VerifyUserEntity::class.java)
                }


                data
            }

            else -> {
                null
            }
        }

    }

    /**
     * Sends the stored refresh token. Tokens are stored only when both new tokens are non-blank,
     * and then the login timestamp is set to now. Any other outcome returns null and leaves the
     * stored tokens untouched.
     */
    suspend fun refreshToken(): RefreshTokenEntity? {
        return when (val result =
            safeApiCall { api.refreshToken(AuthApi.PostForRefreshToken(DataStore.userInfo.refreshToken)) }) {
            is ResponseResult.Success -> {
                val value = result.data.body()

                when {
                    value != null && !value.access_token.isNullOrBlank() && !value.refresh_token.isNullOrBlank() -> {
                        //success
                        DataStore.setAccessToken(value.access_token ?: "")
                        DataStore.setRefreshToken(value.refresh_token ?: "")

                        // DateTime() is the current instant in the default time zone.
                        DataStore.setLoginTimestamp(DateTime())
                        return value

                    }
                    else -> {
                        null
                    }
                }
            }

            else -> {
                null

            }
        }
    }

    /**
     * Returns the raw response; the path uses the uid stored in DataStore.userInfo.
     */
    suspend fun uploadProfilePicApi(params: HashMap<String, RequestBody>): Response<ProfileUpdatedEntity> {
        return api.uploadUri(DataStore.userInfo.uid, params)

    }

    /**
     * Returns the response body, or null on a non-Success result or an empty body. Callers cannot
     * tell those two cases apart.
     */
    suspend fun uploadImagePic(params: HashMap<String, RequestBody>): ProfileUpdatedEntity? {

        return when (val result = safeApiCall { api.uploadImagePic(DataStore.userInfo.uid, params) }) {
            is ResponseResult.Success -> {
                val value = result.data
                when {
                    value.body() != null-> {
                        //success
                        value.body()

                    }
                    else -> {
                        null
                    }
                }
            }

            else -> {
                null

            }
        }
    }
    /**
     * Same null-on-failure pattern. acceptInvitation and getUserMeta call it with a partial field
     * map and treat a non-null result as success.
     */
    suspend fun updateProfile(data: HashMap<String,Any>): ProfileUpdatedEntity? {

        return when (val result = safeApiCall { api.updateUserProfile(DataStore.userInfo.uid,data) }) {
            is ResponseResult.Success -> {
                val value = result.data
                when {
                    value.body() != null-> {
                        //success
                        value.body()

                    }
                    else -> {
                        null
                    }
                }
            }

            else -> {
                null

            }
        }
    }

    /**
     * Same endpoint as updateProfile, but the raw Response is returned, so the caller handles
     * status and exceptions.
     */
    suspend fun updateProfileNew(data: HashMap<String, Any>): Response<ProfileUpdatedEntity> {
        return api.updateUserProfile(DataStore.userInfo.uid, data)
    }

    /**
     * Body or null, with the uid taken from DataStore.userInfo.
     */
    suspend fun updateUserData(data: HashMap<String,Any>): VerifyUserEntity.UserData? {

        return when (val result = safeApiCall { api.updateUserData(DataStore.userInfo.uid,data) }) {
            is ResponseResult.Success -> {
                val value = result.data
                when {
                    value.body() != null-> {
                        //success
                        value.body()

                    }
                    else -> {
                        null
                    }
                }
            }

            else -> {
                null

            }
        }
    }

    /**
     * Returns the raw ResponseBody on Success, which the caller must read or close.
     */
    suspend fun openChangeRequest(request: ChangeRequest): ResponseBody? {
        return when (val response =
            safeApiCall { api.openChangeRequest(request) }) {
            is ResponseResult.Success -> {
                response.data
            }
            else -> null
        }
    }

    /**
     * Returns null without any call when userUid is blank. Otherwise it writes the uid into the
     * caller's own map under "user", so that map is changed after the call.
     */
    suspend fun openChangeRequest(
        userUid: String,
        request: HashMap<String, Any>
    ): ResponseBody? {
        if (userUid.isNullOrBlank())
            return null
        request["user"] = userUid
        return when (val response =
            safeApiCall { api.openChangeRequest(request) }) {
            is ResponseResult.Success -> {
                response.data
            }
            else -> null
        }
    }

    /**
     * acceptInvitation and getUserMeta call this and ignore the result, so a failed close goes
     * unnoticed there.
     */
    suspend fun closeChangeRequest(requestId: String): ResponseBody? {
        return when (val response =
            safeApiCall { api.closeChangeRequest(requestId) }) {
            is ResponseResult.Success -> {
                response.data
            }
            else -> {
                null

            }
        }
    }
    /**
     * Gets the profile with at most two refreshes and one retry. It refreshes first if DataStore
     * says the token is due, then on a 401 refreshes again and repeats the call once. If the retry
     * fails again, Retrofit's body() is null for a non-2xx status, so the method returns null.
     */
    suspend fun getUserProfile(): VerifyUserEntity.UserData? {
        //refresh the token first when it is due
        if (DataStore.shouldRefreshToken()) {
            val refreshTokenResult = refreshToken()

            if (refreshTokenResult == null) {
                //token refresh failed
                return null
            }

        }
        return when (val response =
            safeApiCall { api.getUserProfile() }) {
            is ResponseResult.Success -> {
                // A 401 reaches this branch as Success, so the status is checked here rather than
                // by safeApiCall.
                if (response.data.code() == 401) {
                    //refresh the token and retry once

                    val refreshTokenResult = refreshToken()

                    if (refreshTokenResult == null) {
                        //token refresh failed
                        null

                    } else {
                        //trying to make the call again if successful return that code,
                        //or else return null
                        when (val finalCall =
                            safeApiCall { api.getUserProfile() }) {
                            is ResponseResult.Success -> {

                                finalCall.data.body()
                            }
                            else -> {
                                null

                            }
                        }
                    }

                } else {
                    // For any other non-2xx status body() is null, so null is returned without a
                    // retry.
                    response.data.body()

                }
            }

            else -> {
                null

            }


        }
    }

    /**
     * Raw call without safeApiCall. When a body is present it updates name, image and dob in
     * DataStore.userInfo and saves it. The address fields are updated only when addressNew exists,
     * and street is left as it was.
     */
    suspend fun getUserProfileNew(): Response<VerifyUserEntity.UserData> {
        val response = api.getUserProfile()
        response.body()?.let { body ->
            DataStore.userInfo.apply {
                name = body?.name.orEmpty()
                profile_image = body.profileImageUrl.toString()
                body.addressNew?.let { address ->
                    house = address.house
                    city = address.city
                    pincode = address.pincode?.toInt()
                    state = address.state
                }
                // Keeps the stored dob when the response has none, unlike registerUser, which
                // writes 0.
                dob = if (body.dob != null) getTimeLong(
                    body.dob!!,
                    "yyyy-MM-dd"
                ) else DataStore.userInfo.dob
            }.also { DataStore.saveUserInfo(it) }
        }
        return response
    }


    /**
     * Body or null; nothing is stored here.
     */
    suspend fun autoLogin(data: AutoLogin): VerifyUserEntity? {
        return when (val response =
            safeApiCall { api.autoLogin(data) }) {
            is ResponseResult.Success -> {
                response.data.body()
            }
            else -> null
        }
    }

    /**
     * Raw pass-through; exceptions reach the caller.
     */
    suspend fun inviteUser(data: InviteRequest): Response<InviteResponse> = api.inviteUser(data)

    /**
     * The QUALAVIO_US tenant never calls the API and gets null.
     */
    suspend fun getUserInvitations(mobile: String): List<InvitationResponse>? {
        if (FeatureFlags.tenantName == "QUALAVIO_US")
            return null
        // Every "+" is stripped from the number before sending, so "+15550100" becomes "15550100".
        return when (val response =
            safeApiCall { api.getUserInvitations(mobile.replace("+", "")) }) {
            is ResponseResult.Success -> {
                val  value = response.data.body()
                // For a non-empty list, only change requests whose requestor id matches the owner
                // _id of the first invitation are kept, replacing DataStore.changeRequests. A null
                // or empty list leaves them unchanged.
                if (!value.isNullOrEmpty()) {
                    //getting the change request for original invitation

                    val cr = DataStore.changeRequests
                        .filter {
                            it.meta?.requestor?.id == value.first()?.owner?._id
                        }
                    //updating the change requests with only the original invitation
                    DataStore.changeRequests = cr.toList()
                }
                value
            }
            else -> null
        }


    }

    suspend fun getUserDetailsMain(uid: String): Response<VerifyUserEntity.UserData> {
        return api.getUserDetails(uid)
    }
    /**
     * Sends code and invitee_id, adding "reject" = "true" only when rejecting. On Success with no
     * stored change requests it just returns the body. Otherwise it closes the first stored change
     * request. When accepting, it also updates the profile with that request's kyc_details and
     * kyc_status "MIN_KYC". The body is returned in every case, and the results of the close and
     * the profile update are ignored.
     */
    suspend fun acceptInvitation(code: String, inviteeId: String, reject: Boolean = false): VerifyUserEntity? {
        return when (val response =
            safeApiCall {
                if (reject) {
                    api.acceptRejectInvitation(
                        mapOf(
                            "code" to code,
                            "invitee_id" to inviteeId,
                            "reject" to "true"
                        )
                    )
                } else {
                    api.acceptRejectInvitation(mapOf("code" to code, "invitee_id" to inviteeId))
                }
            }) {
            is ResponseResult.Success -> {

                val cr = DataStore.changeRequests
                if (cr.isEmpty()) {
                    response.data.body()
                } else {
                    // Only the first stored change request is acted on. getUserInvitations narrows
                    // the list to the inviter's requests before this runs.
                    val cRequest = cr.first()
                    closeChangeRequest(cRequest.id.toString())
                    if (!reject){
                        //force kyc
                        val kycDetails=cRequest.meta?.entity?.kycDetails ?: ArrayList()
                        val map = HashMap<String, Any>()
                        map["kyc_details"] = kycDetails
                        map["kyc_status"] ="MIN_KYC"
                        updateProfile(map)
                    }

                    response.data.body()

                }
            }
            else -> null
        }
    }

    /**
     * Same request as acceptInvitation, but it returns the raw Response and does not touch change
     * requests or KYC.
     */
    suspend fun acceptInvitationBottomSheet(code: String, inviteeId: String, reject: Boolean = false): Response<VerifyUserEntity> {
        if (reject) {
            return api.acceptRejectInvitation(
                mapOf(
                    "code" to code,
                    "invitee_id" to inviteeId,
                    "reject" to "true"
                )
            )
        } else {
            return api.acceptRejectInvitation(mapOf("code" to code, "invitee_id" to inviteeId))
        }
    }

    /**
     * On a body, copies name, email, image, address, card, blacklist and board flags into
     * DataStore.userInfo and saves it. It then replaces DataStore.changeRequests with the
     * response's list. A non-Success result leaves DataStore untouched and returns null.
     */
    suspend fun getUserInfo(mobile: String): UserInfoResponse? {
        return when (val response =
            safeApiCall { api.getUserInfo(mobile) }) {
            is ResponseResult.Success -> {
                val responseBody = response.data.body()
                responseBody?.let {
                    DataStore.userInfo.apply {
                        name = it.user.name
                        email = it.user.email
                        profile_image = it.user.profileImageUrl.toString()
                        house = it.user.addressNew?.house
                        city = it.user.addressNew?.city
                        pincode = it.user.addressNew?.pincode?.toInt()
                        state = it.user.addressNew?.state
                        isCardActivated = it.is_card_activated
                        // hasFamilyBoardMembers is true only when the user's board string is
                        // non-blank.
                        hasFamilyBoardMembers = !it.user.board.isNullOrBlank()
                        isBlacklisted = it.is_black_listed
                        dob = if (it.user.dob != null) getTimeLong(
                            it.user.dob!!,
                            "yyyy-MM-dd"
                        ) else DataStore.userInfo.dob
                    }.also { DataStore.saveUserInfo(it) }
                    DataStore.changeRequests = it.change_requests
                }
                responseBody
            }
            else -> null
        }
    }

    /**
     * Raw call. A body updates the card, membership, dob, digigold and opt-in flags, saves
     * userInfo, then saves the whole meta. Unlike getUserMeta it sets neither
     * DataStore.digigoldConsent nor the analytics login.
     */
    suspend fun getUserMetaNew(
        mobile: String
    ): Response<UserMetaInfoResponse> {
        val response = api.getUserMeta(mobile)
        response.body()?.let { body ->
            DataStore.userInfo.apply {
                isCardActivated = body.is_card_activated
                canAccessMembership = body.canAccessMembership
                membershipStatus = body.membershipStatus
                // isMembershipSubscriptionActive mirrors canAccessMembership rather than
                // membershipStatus.
                isMembershipSubscriptionActive = body.canAccessMembership
                hasFamilyBoardMembers = !body.user?.board.isNullOrBlank()
                dob = if (body.user?.dob != null) getTimeLong(
                    body.user?.dob!!,
                    "yyyy-MM-dd"
                ) else DataStore.userInfo.dob
                // The flag is true only when "digigold" appears in featureConsentList.
                digiGoldFeatureConsentList = body.featureConsentList.contains("digigold")
                isOptedForMembership = body.user?.meta?.optedForMembership ?: false
                isOptedForTrialMembership = body.user?.meta?.optedForTrialMembership ?: false
            }.also { DataStore.saveUserInfo(it) }
            Timber.d("value 1 = " + body.featureConsentList.contains("digigold"))
            Timber.d("digiGoldFeatureConsentList = " + DataStore.userInfo.digiGoldFeatureConsentList)
            DataStore.saveUserMeta(body)
        }
        return response
    }

    /**
     * Loads user meta and updates DataStore. With forceUpdate, it first applies the meta from the
     * first change request to the profile. A non-Success result returns null and stores nothing.
     */
    suspend fun getUserMeta(
        mobile: String,
        forceUpdate: Boolean = false
    ): UserMetaInfoResponse? {
        return when (val response = safeApiCall { api.getUserMeta(mobile) }) {
            is ResponseResult.Success -> {
                val responseBody = response.data.body()
                when {
                    // A null body is still passed to saveUserMeta before null is returned.
                    responseBody == null -> {
                        DataStore.saveUserMeta(responseBody)
                        responseBody
                    }

                    else -> {
                        // Runs only when the first change request and its entity meta both exist.
                        // If updateProfile returns null, the request stays open and nothing else
                        // changes.
                        if (forceUpdate) {
                            val cr = responseBody.changeRequests?.firstOrNull()
                            kotlin.run {
                                val changeRequestMeta = cr?.meta?.entity?.meta
                                if (cr != null && changeRequestMeta != null) {
                                    val map = HashMap<String, Any>()
                                    map["meta"] = changeRequestMeta
                                    val profileResponse = updateProfile(map)
                                    if (profileResponse != null) {
                                        // The response is patched before it is saved below, so the
                                        // final saveUserMeta keeps the new meta. The cached meta
                                        // is updated and saved here as well.
                                        responseBody.user?.meta = changeRequestMeta
                                        DataStore.getUserMeta()?.let {
                                            it.user?.meta = changeRequestMeta
                                            DataStore.saveUserMeta(it)
                                        }
                                        closeChangeRequest(cr.id.toString())
                                        // Set only after the close call, whose result is ignored.
                                        forceMembership = true
                                    }
                                }

                            }

                        }
                        // Runs on every non-null body, with or without forceUpdate; either name
                        // may be null.
                        AnalyticsHelper.webEngageLogin(responseBody.user?.firstName, responseBody.user?.lastName)
                        DataStore.userInfo.apply {
                            isCardActivated = responseBody.is_card_activated
                            canAccessMembership = responseBody.canAccessMembership
                            membershipStatus = responseBody.membershipStatus
                            isMembershipSubscriptionActive = responseBody.canAccessMembership
                            hasFamilyBoardMembers = !responseBody.user?.board.isNullOrBlank()
                            dob = if (responseBody.user?.dob != null) getTimeLong(
                                responseBody.user?.dob!!,
                                "yyyy-MM-dd"
                            ) else DataStore.userInfo.dob
                            digiGoldFeatureConsentList = responseBody.featureConsentList.contains("digigold")
                            isOptedForMembership = responseBody.user?.meta?.optedForMembership ?: false
                            isOptedForTrialMembership = responseBody.user?.meta?.optedForTrialMembership ?: false
                        }.also { DataStore.saveUserInfo(it) }
                        Timber.d("value 1 = " + responseBody.featureConsentList.contains("digigold"))
                        Timber.d("digiGoldFeatureConsentList = " + DataStore.userInfo.digiGoldFeatureConsentList)
                        // Also sets the separate digigoldConsent flag from the same "digigold"
                        // check.
                        DataStore.digigoldConsent = responseBody.featureConsentList.contains("digigold")
                        // Saves the response, including any user meta applied by the
                        // forced-update step above.
                        DataStore.saveUserMeta(responseBody)
                        responseBody
                    }
                }
            }
            else -> null
        }
    }


    /**
     * Same endpoint as getUserMeta, but nothing is written to DataStore and no analytics call is
     * made.
     */
    suspend fun getUserMetaForChild(
        mobile: String
    ): UserMetaInfoResponse? {
        return when (val response = safeApiCall { api.getUserMeta(mobile)}) {
            is ResponseResult.Success -> {
                response.data.body()
            }
            else -> null
        }
    }


    /**
     * The KYC calls below all return the raw ResponseBody on Success or null otherwise. The caller
     * parses and closes the body.
     */
    suspend fun aadharOcr(data: Map<String, RequestBody>): ResponseBody? =
        when (val response = safeApiCall { api.aadharOcr(data) }) {
            is ResponseResult.Success -> response.data
            else -> null
        }

    suspend fun kycVcipLink(data: KycVcipRequest): ResponseBody? =
        when (val response = safeApiCall { api.kycVcipLink(data) }) {
            is ResponseResult.Success -> response.data
            else -> null
        }

    suspend fun kycData(data: KycRequest): ResponseBody? =
        when (val response = safeApiCall { api.kycData(data) }) {
            is ResponseResult.Success -> response.data
            else -> null
        }

    suspend fun kycOtp(data: KycOtpRequest): ResponseBody? =
        when (val response =
            safeApiCall { api.kycOtp(data) }) {
            is ResponseResult.Success -> response.data
            else -> null
        }

    suspend fun kycCaptcha(data: KycCaptchaRequest): ResponseBody? =
        when (val response =
            safeApiCall { api.kycCaptcha(data) }) {
            is ResponseResult.Success -> response.data
            else -> null
        }

    /**
     * These last calls return the raw Retrofit Response without safeApiCall, so status handling
     * and exceptions are left to the caller.
     */
    suspend fun getTenant():Response<TenantResponse>  = api.getTenant()

    suspend fun emailLogin(data: EmailLoginRequest): Response<VerifyUserEntity> = api.emailLogin(data)

    suspend fun googleLogin(data: GoogleLoginRequest): Response<VerifyUserEntity> = api.googleLogin(data)

    suspend fun intitiateOtpless(data: OtplessRequest): Response<OtplessResponse> = api.intitiateOtpless(data)

    suspend fun otplessCallback(data: OtplessCallbackRequest): Response<VerifyUserEntity> = api.otplessCallback(data)

}
