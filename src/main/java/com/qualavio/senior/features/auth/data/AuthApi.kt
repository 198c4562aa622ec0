/*
 * Declares the Retrofit endpoints for login, OTP, registration, profile, invitation, KYC and
 * change-request calls, together with some of the request bodies they send. Each suspend method
 * either returns a `Response` wrapper or a raw `ResponseBody`, and most take their relative paths
 * from the constants in the companion object. `PostUserForRegistration` fills blank fields from
 * `DataStore.userInfo` while it is being constructed, so that stored user info must be loaded
 * before the object is built. `AddressNew` can be passed through a `Parcel`, and its write order
 * must stay matched to the order its parcel constructor reads.
 */
package com.qualavio.senior.features.auth.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.common.TenantResponse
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
import com.qualavio.senior.utilities.toDateString

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Retrofit builds the implementation at runtime. Every path here begins with "/", so Retrofit
 * resolves it against the host root of the base URL, not against any path segment of the base URL.
 */
interface AuthApi {

    /**
     * Uses `USER_LOGIN_API`, which ends in "/". `emailLogin` posts to "/auth/login" without the
     * slash, so the two calls send different URLs.
     */
    @POST(USER_LOGIN_API)
    suspend fun autoLogin(@Body data: AutoLogin): Response<VerifyUserEntity>

    @POST(USER_REGISTER_API)
    suspend fun registerUser(@Body data: PostUserForRegistration): Response<VerifyUserEntity>

    /**
     * The `uid` argument replaces `{userId}` in the path. Retrofit URL-encodes that value by
     * default.
     */
    @GET(USER_DETAILS_BY_USER_ID_API)
    suspend fun getUserDetails(@Path(value = "userId") uid: String): Response<VerifyUserEntity.UserData>

    @GET(USER_DETAILS_API)
    suspend fun getUserProfile(): Response<VerifyUserEntity.UserData>

    /**
     * Returns the raw body, not a `Response`. For such suspend methods, Retrofit throws
     * `HttpException` on a non-2xx status, so callers must catch it rather than check a status
     * code.
     */
    @POST(GET_KYC_VCIP_LINK_API)
    suspend fun kycVcipLink(@Body data: KycVcipRequest): ResponseBody
    @GET(GET_TENANT_BY_NAME)
    suspend fun getTenant(): Response<TenantResponse>

    @GET(GET_USER_INVITATION_API)
    suspend fun getUserInvitations(@Query("mobile") mobile: String): Response<List<InvitationResponse>>

    /**
     * With `encoded = false`, Retrofit percent-encodes every key and value in the map before it
     * appends them to the query string.
     */
    @GET(ACCEPT_REJECT_USER_INVITATION_API)
    suspend fun acceptRejectInvitation(@QueryMap(encoded = false) params: Map<String, String>): Response<VerifyUserEntity>

    /**
     * The `mobile` value is sent as a form-encoded body field, not as a query parameter.
     */
    @FormUrlEncoded
    @POST(GET_USER_INFO_API)
    suspend fun getUserInfo(@Field("mobile") mobile: String): Response<UserInfoResponse>

    @FormUrlEncoded
    @POST("/api/v1/user/get_meta")
    suspend fun getUserMeta(@Field("mobile") mobile: String): Response<UserMetaInfoResponse>

    @POST(SEND_INVITE_TO_USER_API)
    suspend fun inviteUser(@Body data: InviteRequest): Response<InviteResponse>

    @POST(VALIDATE_OTP_API)
    suspend fun validateOTP(@Body data: ValidateOTPRequest):
            Response<VerifyUserEntity>

    @POST(SEND_OTP_API)
    suspend fun sendOTP(@Body data: CustomOTP):
            Response<VerifyUserEntity>

    /**
     * Hits the same PUT path as `updateUserData`. Only the type the converter parses the response
     * into differs.
     */
    @PUT(UPDATE_USER_API)
    suspend fun updateUserProfile(@Path(value = "memberID") memberID: String, @Body data: HashMap<String, Any>):
            Response<ProfileUpdatedEntity>

    @PUT(UPDATE_USER_API)
    suspend fun updateUserData(@Path(value = "memberID") memberID: String,
                               @Body data: HashMap<String, Any>):
            Response<VerifyUserEntity.UserData>

    @Multipart
    @PUT(UPDATE_USER_PROFILE_API)
    suspend fun uploadImagePic(
        @Path(value = "memberID") memberID: String,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody?>?
    ): Response<ProfileUpdatedEntity>

    /**
     * Same path and signature as `uploadImagePic`. Either method sends the same multipart request.
     */
    @Multipart
    @PUT(UPDATE_USER_PROFILE_API)
    suspend fun uploadUri(
        @Path(value = "memberID") memberID: String,
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody?>?
    ): Response<ProfileUpdatedEntity>

    /**
     * Multipart upload that returns the raw body. A non-2xx status throws `HttpException` here as
     * well.
     */
    @Multipart
    @POST(GET_KYC_AADHAAR_OCR_API)
    suspend fun aadharOcr(
        @PartMap params: @JvmSuppressWildcards Map<String, RequestBody?>?
    ): ResponseBody
    /**
     * Like the other KYC calls, this returns `ResponseBody` and throws on a non-2xx status.
     */
    @POST(GET_KYC_CAPTCHA_API)
    suspend fun kycCaptcha(@Body data: KycCaptchaRequest): ResponseBody
    @POST(GET_KYC_OTP_API)
    suspend fun kycOtp(@Body data: KycOtpRequest): ResponseBody
    @POST(GET_KYC_DATA_API)
    suspend fun kycData(@Body data: KycRequest): ResponseBody
    @POST(GOOGLE_ID_API)
    suspend fun googleLogin(@Body data: GoogleLoginRequest):
            Response<VerifyUserEntity>

    /**
     * The body type is nullable, so callers must handle an empty successful body as well as an
     * error response.
     */
    @POST(REFRESH_TOKEN_API)
    suspend fun refreshToken(@Body data: PostForRefreshToken): Response<RefreshTokenEntity?>

    // Email/Password login
    @POST("/auth/login")
    suspend fun emailLogin(@Body data: EmailLoginRequest): Response<VerifyUserEntity>

    // OTPless Authentication
    @POST("/auth/otpless/initiate")
    suspend fun intitiateOtpless(
        @Body data: OtplessRequest,
        @Header("platform") platform: String = "android"
    ): Response<OtplessResponse>

    /**
     * Callers that omit `platform` send the header value "android", which comes from the Kotlin
     * default argument.
     */
    @POST("/auth/otpless/callback")
    suspend fun otplessCallback(
        @Body data: OtplessCallbackRequest,
        @Header("platform") platform: String = "android"
    ): Response<VerifyUserEntity>

    // Open change request
    @POST("/api/v1/user/change_request/open")
    suspend fun openChangeRequest(@Body request: HashMap<String, Any>): ResponseBody
    // Open change request
    @POST("/api/v1/user/change_request/open")
    suspend fun openChangeRequest(@Body request: ChangeRequest): ResponseBody
    // Close change request
    @POST("/api/v1/user/change_request/close/{requestId}")
    suspend fun closeChangeRequest(@Path("requestId") requestId: String): ResponseBody
    /**
     * Property names are snake_case so they serialize under those exact keys without any
     * annotation.
     */
    data class PostForOTPValidation(
        val transaction_id: String,
        val otp: String,
        val mobile_no: String
    )

    /**
     * Body holding the token sent to `REFRESH_TOKEN_API`.
     */
    data class PostForRefreshToken(
        val token: String
    )

    /**
     * The constructor arguments are not final. The `init` block always replaces `dob`, `mobile_no`
     * and `name` with stored values, and replaces the address fields it checks, `gender`,
     * `device_token` and `profile_image_url` only when they are blank. `mobile_no` is serialized
     * under the key "mobile".
     */
    data class PostUserForRegistration(
        var address: List<AddressNew>? = null,
        var address_new: AddressNew? = null,
        var dob: String? = null,
        var email: String? = null,
        var gender: String? = null,
        @SerializedName("mobile") var mobile_no: String? = null,
        var name: String? = null,
        var profile_image_url: String? = null,
        @SerializedName(value = "device_token") var device_token: String? = null,
        var username: String? = null,
        var password: String? = null,
        var first_name: String? = null,
        var middle_name: String? = null,
        var last_name: String? = null,
        var country_code: String? = null,
        var terms_conditions: TermsConditions? = null,
        var social_links: Map<String,String>? = null
    ) {

        /**
         * Address part of the registration body. `pincode` is numeric, while `zip` is a separate
         * string field.
         */
        data class AddressNew(
            var city: String? = null,
            var house: String? = null,
            var address1: String? = null,
            var pincode: Int? = null,
            var zip : String? = null,
            var state:String? = null,
            var address2: String? = null,
            var address_category: String? = null,
            var country_code: String? = null,
        ): Parcelable {
            /**
             * Reads in exactly the order `writeToParcel` writes. For `pincode`, a flag of 0 yields
             * null and no further int is read. A flag of 1 is followed by the value, so writing
             * 560001 produces the ints 1 and 560001.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()) {
            }

            /**
             * Writes all nine fields in declaration order. Reordering any of them here without
             * matching the parcel constructor would misread every field that follows.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(city)
                parcel.writeString(house)
                parcel.writeString(address1)
                // presence flag followed by the value
                val pincode = this.pincode
                if (pincode == null) {
                    parcel.writeInt(0)
                } else {
                    parcel.writeInt(1)
                    parcel.writeInt(pincode)
                }
                parcel.writeString(zip)
                parcel.writeString(state)
                parcel.writeString(address2)
                parcel.writeString(address_category)
                parcel.writeString(country_code)
            }

            /**
             * Zero means the parcel carries no file descriptors.
             */
            override fun describeContents(): Int {
                return 0
            }

            /**
             * The companion is named `CREATOR`, so it compiles to the static `CREATOR` field that
             * Android looks up when it unparcels an `AddressNew`.
             */
            companion object CREATOR : Parcelable.Creator<AddressNew> {
                override fun createFromParcel(parcel: Parcel): AddressNew {
                    return AddressNew(parcel)
                }

                /**
                 * Returns an all-null array of the requested size, for the framework to fill.
                 */
                override fun newArray(size: Int): Array<AddressNew?> {
                    return arrayOfNulls(size)
                }
            }
        }

        /**
         * Runs on every construction, including `copy()`. It changes the `AddressNew` instance
         * passed in, so the caller's object sees the filled values too. When `address_new` is
         * null, every address step does nothing.
         */
        init {
            // fill empty fields from the stored user info
            val tempUserInfoData = DataStore.userInfo

            val address_city = this.address_new?.city
            // A null or empty city is replaced with the stored city. Otherwise the same value is
            // assigned back, so it stays unchanged.
            if (address_city.isNullOrEmpty()) {
                address_new?.city = tempUserInfoData.city
            } else {
                address_new?.city = this.address_new?.city
            }

            val address_house = this.address_new?.house
            if (address_house.isNullOrEmpty()) {
                address_new?.house = tempUserInfoData.house
            } else {
                address_new?.house = this.address_new?.house
            }

            val address_pinCode = this.address_new?.pincode
            // Only a positive pincode is kept. A null, 0 or negative value, such as 0, is replaced
            // with the stored pincode.
            if (address_pinCode != null && address_pinCode > 0) {
                address_new?.pincode = this.address_new?.pincode
            } else {
                address_new?.pincode = tempUserInfoData.pincode
            }

            val address_state = this.address_new?.state
            if (address_state.isNullOrEmpty()) {
                address_new?.state = tempUserInfoData.state
            } else {
                address_new?.state = this.address_new?.state
            }

            val address_cat = this.address_new?.address2
            // A blank `address2` is filled from the stored street value.
            if (address_cat.isNullOrEmpty()) {
                address_new?.address2 = tempUserInfoData.street
            } else {
                address_new?.address2 = this.address_new?.address2
            }

            //DOB
            this.dob = toDateString(tempUserInfoData.dob, "yyyy-MM-dd")
            //gender
            this.gender = if(this.gender.isNullOrEmpty()) tempUserInfoData.gender else this.gender
            //mobile
            this.mobile_no = tempUserInfoData.mobile
            //name
            this.name = tempUserInfoData.name

            // Keeps a non-empty device token or profile image URL that was passed in. Otherwise it
            // falls back to the stored values.
            this.device_token = if(this.device_token.isNullOrEmpty()) tempUserInfoData.device_token else this.device_token
            this.profile_image_url = if(this.profile_image_url.isNullOrEmpty()) tempUserInfoData.profile_image else this.profile_image_url
        }
    }

    /**
     * All three flags default to false until they are set explicitly.
     */
    data class TermsConditions(
        var agreed_terms_of_service: Boolean = false,
        var agreed_refund_policy: Boolean = false,
        var agreed_cancellation_policy: Boolean = false,
    )
    /**
     * These are `const` because annotation arguments must be compile-time constants.
     */
    companion object {
        /**
         * The trailing "/" is part of the path sent for `autoLogin`.
         */
        const val USER_LOGIN_API = "/auth/login/"
        const val USER_REGISTER_API = "/auth/register"
        const val SEND_OTP_API = "/auth/qualavio/send_otp"
        const val VALIDATE_OTP_API = "/auth/qualavio/validate_otp"
        const val USER_DETAILS_BY_USER_ID_API = "/api/v1/user/{userId}"
        const val USER_DETAILS_API = "/api/v1/user"
        const val UPDATE_USER_API = "/api/v1/user/{memberID}"
        const val UPDATE_USER_PROFILE_API = "/api/v1/user/update_profile/{memberID}"
        const val REFRESH_TOKEN_API = "/auth/refresh_token"
        const val GOOGLE_ID_API = "/auth/google_id_token"
        const val GET_KYC_OTP_API = "/api/v1/kyc/otp"
        const val GET_KYC_CAPTCHA_API = "/api/v1/captcha"
        const val GET_KYC_VCIP_LINK_API = "/api/v1/card/kyc/vcip_link"
        const val GET_KYC_DATA_API = "/api/v1/kyc/data"
        const val GET_KYC_AADHAAR_OCR_API = "/api/v1/user/kyc/aadhaar_ocr"
        const val GET_TENANT_BY_NAME = "/api/v1/tenant/get_by_name"
        const val SEND_INVITE_TO_USER_API = "/api/v1/user/invite"
        const val GET_USER_INFO_API = "/api/v1/user/get_info"
        const val GET_USER_INVITATION_API = "/api/v1/user/user_invitations"
        const val ACCEPT_REJECT_USER_INVITATION_API = "/api/v1/user/invitation"
    }
}
