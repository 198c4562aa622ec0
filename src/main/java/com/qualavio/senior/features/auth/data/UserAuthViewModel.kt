/*
 * Drives the phone-number login and registration screens by forwarding requests to
 * UserAuthRepository and publishing each result through its own LiveData. fetchTenetData loads
 * tenant config, or reuses the copy cached from an earlier call. It then checks phoneNumber
 * against the tenant's blacklisted_numbers entry, stores the config in DataStore and calls
 * sendOTP. sendOTP saves the returned user to DataStore and keeps the OTP hash for later steps.
 * Callers should set phoneNumber before fetchTenetData, because the blacklist check reads it at
 * that point.
 */
package com.qualavio.senior.features.auth.data

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.qualavio.senior.common.TenantResponse
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.model.CustomOTP
import com.qualavio.senior.features.auth.data.model.ValidateOTPRequest
import com.qualavio.senior.features.clubMembership.repository.PlanRepository
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.UserInfo
import com.qualavio.senior.utilities.getTimeLong
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import com.qualavio.senior.viewmodels.repositories.MembershipCurrentRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response
import timber.log.Timber

class UserAuthViewModel(
    private val repo: UserAuthRepository,
    private val membershipRepo: MembershipCurrentRepository,
    private val planRepository: PlanRepository
) : ViewModel() {
    /**
     * Kept only in memory for the life of the ViewModel and read back through the getter and
     * setter pairs below; no request in this class uses them.
     */
    private var email: String? = null
    private var password: String? = null
    private var provider: String? = null

    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String?) {
        this.email = email
    }

    fun getPassword(): String? {
        return password
    }

    fun setPassword(password: String?) {
        this.password = password
    }

    fun getProvider(): String? {
        return provider
    }

    fun setProvider(provider: String?) {
        this.provider = provider
    }

    /**
     * fetchTenetData reads phoneNumber for the blacklist check. sendOTP overwrites hash only when
     * a response carries a non-null hash, so an earlier hash survives otherwise.
     */
    var phoneNumber: String = ""
    var hash: String = ""
    private val _registrationDataPostUserForRegistration by lazy { MutableLiveData<AuthApi.PostUserForRegistration>()
    }
    /**
     * distinctUntilChanged means observers get no second delivery when the same draft, by equals,
     * is set twice in a row.
     */
    val registrationDataLiveData = _registrationDataPostUserForRegistration.distinctUntilChanged()

    /**
     * viewModelScope runs on the main dispatcher, so assigning value directly instead of posting
     * is allowed here.
     */
    fun setRegistrationData(data: AuthApi.PostUserForRegistration) {
        viewModelScope.launch {
            _registrationDataPostUserForRegistration.value = data
        }
    }

    private val _sendOTPMutableLiveData by lazy {
        MutableLiveData<Event<Resource<VerifyUserEntity>>>()
    }

    /**
     * Values are wrapped in Event. Each new post is a new Event, so distinctUntilChanged only
     * filters results that compare equal.
     */
    val sendOTPMutableLiveData = _sendOTPMutableLiveData.distinctUntilChanged()




    /**
     * Only ever posted true. A number that is not blacklisted leaves this LiveData untouched
     * rather than posting false.
     */
    private val _isBlacklisted = MutableLiveData<Boolean>()
    val isBlacklisted: LiveData<Boolean> get() = _isBlacklisted

    /**
     * Cache for the tenant config. Once a 200 response is stored, later fetchTenetData calls skip
     * the network and wrap this value in a synthetic 200 Response.
     */
    private var tenantResponse: TenantResponse? = null

    private val _getTenantMutableLiveData by lazy {
        MutableLiveData<Event<Resource<TenantResponse>>>()
    }
    /**
     * Exposed with its mutable type and without distinctUntilChanged, unlike the OTP stream.
     */
    val getTenantLiveData = _getTenantMutableLiveData

    private val _registerUserMutableLiveData by lazy {
        MutableLiveData<VerifyUserEntity>()
    }
    val registerUserLiveData: LiveData<VerifyUserEntity> = _registerUserMutableLiveData

    private val _validateOTPMutableLiveData by lazy {
        MutableLiveData<Event<Pair<Int, VerifyUserEntity?>>>()
    }
    val validateOTPLiveData: LiveData<Event<Pair<Int, VerifyUserEntity?>>> = _validateOTPMutableLiveData

    /**
     * Starts with null, so observers receive null before any profile update completes.
     */
    private val _userdata = MutableLiveData<ResponseResult<VerifyUserEntity.UserData?>>(null)
    val userData: LiveData<ResponseResult<VerifyUserEntity.UserData?>> get() = _userdata


    fun fetchTenetData(context: Context, customOTP: CustomOTP) {
        viewModelScope.launch {
            // The offline case posts internetError and returns before loading is posted, so the UI
            // never sees a loading state for it.
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _getTenantMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _getTenantMutableLiveData.postValue(Event(Resource.loading()))
            val response = if (tenantResponse != null) {
                Response.success(tenantResponse)
            } else {
                repo.getTenant()
            }

            // A 200 with a null body matches no inner branch. Loading then stays the last value
            // posted here.
            when (response.code()) {
                200 -> {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            tenantResponse = it

                            // Check for blacklisted numbers
                            val blacklistedValue =
                                it.config.find { config -> config.key == "blacklisted_numbers" }?.value
                            // A blacklisted number stops the flow: the tenant is not saved to
                            // DataStore and no OTP is sent, but tenantResponse is already cached
                            // above. The tenant LiveData stays at loading.
                            if (blacklistedValue?.contains(phoneNumber) == true) {
                                _isBlacklisted.postValue(true)
                                return@launch
                            } else {
                                // Proceed with saving data and sending OTP
                                DataStore.saveTenantResponse(it)
                                DataStore.setTenantAppFeatures(it)
                                // sendOTP launches its own coroutine and reports on the OTP
                                // LiveData, so success is never posted to the tenant LiveData.
                                sendOTP(context, customOTP)
                            }
                        }
                    }
                }
                422 -> {
                    // Handle specific error for unprocessable entity
                    val errorBodyString = response.errorBody()?.string() // Get the error body as a string
                    // Any parse failure yields null, which sends the error to the generic 422
                    // branch below.
                    val errorResponse = errorBodyString?.let {
                        try {
                            Gson().fromJson(it, BaseRepository.FieldErrorResponse::class.java)
                        } catch (e: Exception) {
                            null // Return null if parsing fails
                        }
                    }

                    // Only the TIME_MISMATCH type gets its own message, so the UI can tell a
                    // device-clock problem apart from other 422 errors.
                    if (errorResponse?.type == "TIME_MISMATCH") {
                        // Handle time mismatch error (type: TIME_MISMATCH)
                        Timber.d("Time Mismatch Error: Please check your device time settings.")
                        _getTenantMutableLiveData.postValue(
                            Event(Resource.error(null, 422, "TIME_MISMATCH"))
                        )
                    } else {
                        // Handle other 422 errors
                        Timber.d("Unprocessable entity error: $errorBodyString")
                        _getTenantMutableLiveData.postValue(
                            Event(Resource.error(null, 422, "Unprocessable request."))
                        )
                    }
                }
                else -> {
                    // Handle other error codes
                    _getTenantMutableLiveData.postValue(Event(Resource.error()))
                }
            }
        }
    }

    fun sendOTP(context: Context, data: CustomOTP) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context))
                _sendOTPMutableLiveData.postValue(Event(Resource.internetError()))
            else {
                _sendOTPMutableLiveData.postValue(Event(Resource.loading()))

                val response = repo.sendOTP(data)
                when (response.code()) {
                    200 -> {
                        if (response.isSuccessful) {
                            val data = response.body()
                            // hash is assigned only when the response carries a non-null one.
                            if (data?.hash != null) {
                                hash = data.hash!!
                            }
                            val user = data?.userData
                            // Missing fields get defaults: id -1, empty strings for name, token,
                            // refresh token, email, image and uid. dob becomes 0L when it is null
                            // or getTimeLong yields null.
                            val id = user?.id ?: -1
                            val name = user?.name ?: ""
                            val mobile = user?.mobile
                            val dob = user?.dob
                            val dobLong = dob?.getTimeLong("yyyy-MM-dd") ?: 0L
                            val token = data?.access_token ?: ""
                            val refresh_token = data?.refresh_token ?: ""
                            val email = user?.email ?: ""
                            val profile_image_url = user?.profileImageUrl ?: ""
                            val city = user?.addressNew?.city
                            val house = user?.addressNew?.house
                            val pincode = user?.addressNew?.pincode?.toInt()
                            val state = user?.addressNew?.state
                            val street = user?.addressNew?.street
                            val gender = user?.gender
                            val uid = user?.uid ?: ""

                            // User info is saved before success is posted, so observers that read
                            // DataStore on success see the new token.
                            DataStore.saveUserInfo(
                                UserInfo(
                                    id,
                                    name,
                                    mobile,
                                    dobLong,
                                    token,
                                    refresh_token,
                                    email,
                                    profile_image_url,
                                    city,
                                    house = house,
                                    pincode = pincode,
                                    state = state,
                                    street = street,
                                    gender = gender,
                                    uid = uid
                                )
                            )
                            _sendOTPMutableLiveData.postValue(Event(Resource.success(data)))
                        }
                    }
                    else -> {
                        try {
                            val responseEntity = Gson().fromJson(response.errorBody()?.string(), VerifyUserEntity::class.java)
                            // The error body is parsed as VerifyUserEntity. Errors with code
                            // K-4035 report ApiErrorCodes.toErrorCode("K-4035") instead of the
                            // HTTP status. Other errors report the HTTP status, so a 400 with any
                            // other code reports 400.
                            _sendOTPMutableLiveData.postValue(Event(Resource.error(responseEntity, when(responseEntity.data?.errorCode){"K-4035" ->{
                                ApiErrorCodes.toErrorCode("K-4035")
                            }else -> response.code()}, response.message())))
                        } catch (e: Exception) {
                            // A missing or unparseable error body makes the line above throw. It
                            // ends up here with code -404 and the exception message.
                            _sendOTPMutableLiveData.postValue(Event(Resource.error(null, -404, e.message.toString())))
                        }
                    }
                }
            }
        }
    }


    fun registerUser(data: AuthApi.PostUserForRegistration) {
        viewModelScope.launch {
            // The caller's request object is mutated in place, so the lowercased email is also
            // visible to whoever holds data.
            data.email?.let { email ->
                data.email = email.lowercase()
            }
            // Unlike fetchTenetData and sendOTP, there is no network check or loading state. The
            // repository result is published as is.
            _registerUserMutableLiveData.value = repo.registerUser(data)
        }
    }

    fun validateOTP(data: ValidateOTPRequest) {
        viewModelScope.launch {
            // The repository's Pair is wrapped in a fresh Event, so each validation result is
            // delivered as a new event.
            _validateOTPMutableLiveData.value = Event(repo.validateOTP(data))
        }
    }





    fun updateProfile(data: HashMap<String, Any>) {
        // This coroutine runs on Dispatchers.Default, so postValue is needed. Success is posted
        // unconditionally, and any exception from updateUserData is not caught here.
        viewModelScope.launch(Dispatchers.Default) {
            val profile =repo.updateUserData(data )
            _userdata.postValue(ResponseResult.Success(profile))
        }
    }


}
