/*
 * Runs the card activation steps (sending an OTP, registering the card, checking a PAN before a
 * KYC profile update, and updating the address profile) in viewModelScope, and reports each one on
 * its own LiveData as an Event wrapping a Resource. Every network action follows the same path:
 * check connectivity through NetworkStateVariable, post internetError and stop if offline, post
 * loading, call the repository, then map the response code to success or error. The userInfo
 * object from DataStore is shared state: storeAddressState writes address fields into it, and both
 * profile updates read its email and mobile.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network

import android.content.Context
import android.os.Parcelable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.qualavio.senior.Config
import com.qualavio.senior.core.network.Retrofit
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.auth.data.ProfileUpdatedEntity
import com.qualavio.senior.features.auth.data.UserAuthRepository
import com.qualavio.senior.features.cards.senior.card_steps.network.model.PanAuthenticationRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.RegisterRequest
import com.qualavio.senior.features.cards.senior.card_steps.network.model.SendOtpRequest
import com.qualavio.senior.utilities.DataStore
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * OTP, registration and PAN checks go through the injected repo, while profile updates go through
 * repoAuth.
 */
class CardStepsViewModel(private val repo: CardStepsRepository) : ViewModel() {

    /**
     * An IOException from the call is posted as a bare Resource.error() with no code or message.
     */
    fun sendOtp(context: Context, data: SendOtpRequest) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _sendOtpMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _sendOtpMutableLiveData.postValue(Event(Resource.loading()))
            val response = try {
                repo.sendOtp(data)
            } catch (e: IOException) {
                _sendOtpMutableLiveData.postValue(Event(Resource.error()))
                return@launch
            }
            // Only code 200 counts as success, so any other code is posted as an error with the
            // error body, code and message, including another 2xx such as 201.
            when (response.code()) {
                200 -> if (response.isSuccessful)
                    _sendOtpMutableLiveData.postValue(Event(Resource.success(response.body())))
                else -> _sendOtpMutableLiveData.postValue(
                    Event(
                        Resource.error(
                            response.errorBody(),
                            response.code(),
                            response.message()
                        )
                    )
                )
            }
        }
    }

    fun registerCard(context: Context, data: RegisterRequest) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _registerMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _registerMutableLiveData.postValue(Event(Resource.loading()))
            val response = try {
                repo.registerCard(data)
            } catch (e: IOException) {
                _registerMutableLiveData.postValue(Event(Resource.error()))
                return@launch
            }
            when (response.code()) {
                200 -> {
                    if (response.isSuccessful) {
                        // The activation flag is stored before success is posted, so an observer
                        // reacting to success already sees the card as activated.
                        DataStore.setIsCardActivated(true)
                        _registerMutableLiveData.postValue(
                            Event(
                                Resource.success(
                                    response.body()
                                )
                            )
                        )
                    }

                }
                else -> _registerMutableLiveData.postValue(
                    Event(
                        Resource.error(
                            response.errorBody(),
                            response.code(),
                            response.message()
                        )
                    )
                )
            }
        }
    }


    /**
     * This value starts with empty strings and a pincode of 0, not with the null defaults of
     * AddressLocal.
     */
    var addressLocal = AddressLocal("", "", "", 0, "")

    @Parcelize
    data class AddressLocal(
        var city: String? = null,
        var house: String? = null,
        var colony: String? = null,
        var pincode: Int? = null,
        var state: String? = null,
    ) : Parcelable


    /**
     * The public LiveData goes through distinctUntilChanged, so a posted value equal to the
     * previous one is not delivered again to observers.
     */
    private val _sendOtpMutableLiveData =
        MutableLiveData<Event<Resource<ResponseBody>>>()
    val sendOtpLiveData: LiveData<Event<Resource<ResponseBody>>> =
        _sendOtpMutableLiveData.distinctUntilChanged()

    private val _registerMutableLiveData =
        MutableLiveData<Event<Resource<ResponseBody>>>()
    val registerLiveData: LiveData<Event<Resource<ResponseBody>>> =
        _registerMutableLiveData.distinctUntilChanged()

    /**
     * Setting .value directly is allowed here because viewModelScope dispatches on the main
     * thread. The fields of userInfo are changed in place, and address2 from the form is stored as
     * street.
     */
    fun storeAddressState(data: AuthApi.PostUserForRegistration.AddressNew) {
        viewModelScope.launch {
            _sharedAddressState.value = data
            userInfo.apply {
                state = data.state
                city = data.city
                street = data.address2
                pincode = data.pincode
                house = data.house
            }
        }
    }


    private val _sharedAddressState =
        MutableLiveData<AuthApi.PostUserForRegistration.AddressNew>()
    val sharedAddressState: LiveData<AuthApi.PostUserForRegistration.AddressNew> =
        _sharedAddressState.distinctUntilChanged()

    /**
     * The auth repository is built lazily, on the first profile update that needs it.
     */
    private val repoAuth by lazy { UserAuthRepository(Retrofit.getResource(AuthApi::class.java)) }

    /**
     * A PAN mismatch is reported here as success(true), not on the KYC LiveData, which stays at
     * its loading state.
     */
    private val _authenticatePanError =
        MutableLiveData<Event<Resource<Any>>>()
    val authenticatePanError: LiveData<Event<Resource<Any>>> =
        _authenticatePanError.distinctUntilChanged()

    private val _updateUserKycDataMutableLiveData =
        MutableLiveData<Event<Resource<ProfileUpdatedEntity>>>()
    val updateUserKycDataLiveData: LiveData<Event<Resource<ProfileUpdatedEntity>>> =
        _updateUserKycDataMutableLiveData.distinctUntilChanged()

    fun updateProfileKyc(
        context: Context,
        data: HashMap<String, Any>,
        panNumber: String,
        name: String,
        dob: String
    ) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _updateUserKycDataMutableLiveData.postValue(Event(Resource.internetError()))
                return@launch
            }
            _updateUserKycDataMutableLiveData.postValue(Event(Resource.loading()))
            // The result may be null, and a null result is treated below as a failed match.
            val panAuthStatus = repo.authenticatePan(
                PanAuthenticationRequest(
                    panNumber,
                    name,
                    dob
                )
            )
            // Both flags must be exactly true. For example, nameMatch true with dobMatch false
            // posts the mismatch event and sends no profile update.
            if (panAuthStatus?.dobMatch != true || panAuthStatus?.nameMatch != true) {
                _authenticatePanError.postValue(Event(Resource.success(true)))
                return@launch
            }
            // Fall back to a mobile-based address when the stored email is missing or invalid
            if (userInfo.email.isNullOrBlank() || userInfo.email?.contains(
                    '@'
                ) == false
            )
                // The domain is added to the mobile number, then every occurrence of
                // Config.COUNTRY_CODE is removed from the whole string. Only the request map
                // changes, and userInfo keeps its email. A null or blank mobile leaves the map as
                // it is.
                userInfo.mobile?.takeIf { it.isNotBlank() }?.let { data["email"] = (it + "@mail.example").replace(Config.COUNTRY_CODE, "") }
            // The map is sent as given, except for the email key that may have been set above.
            val response = repoAuth.updateProfileNew(data)
            when (response.code()) {
                200 -> if (response.isSuccessful)
                    _updateUserKycDataMutableLiveData.postValue(
                        Event(
                            Resource.success(
                                response.body()
                            )
                        )
                    )
                else -> {

                    // The error body is read into a string once, and the JSON parsing below works
                    // on that copy.
                    val err = response.errorBody()?.string()
                    // Reads the message from a JSON object error body; any other body gives "".
                    // optString gives "" when there is no "message" key.
                    val msg = if (err != null) try {
                        JSONObject(err).optString("message")
                    } catch (e: JSONException) {
                        ""
                    } else ""
                    // No error body is passed, only the code and the parsed message, so observers
                    // receive the server's message text.
                    _updateUserKycDataMutableLiveData.postValue(
                        Event(
                            Resource.error(
                                null,
                                response.code(),
                                msg
                            )
                        )
                    )
                }

            }
        }
    }

    private val _updateUserDataNew = MutableLiveData<Event<Resource<ProfileUpdatedEntity>>>()
    val updateUserDataAddress: LiveData<Event<Resource<ProfileUpdatedEntity>>> =
        _updateUserDataNew.distinctUntilChanged()

    fun updateProfileAddress(
        context: Context,
        data: HashMap<String, Any>
    ) {
        viewModelScope.launch {
            if (!NetworkStateVariable.isNetworkConnected(context)) {
                _updateUserDataNew.postValue(Event(Resource.internetError()))
                return@launch
            }
            _updateUserDataNew.postValue(Event(Resource.loading()))

            // Fall back to a mobile-based address when the stored email is missing or invalid
            if (userInfo.email == null || userInfo.email?.isBlank() == true || userInfo.email?.contains(
                    '@'
                ) == false
            ) {
                // The same address is built as in the KYC path, and only the request map is
                // changed.
                userInfo.mobile?.takeIf { it.isNotBlank() }?.let { data["email"] = (it + "@mail.example").replace(Config.COUNTRY_CODE, "") }
            }

            val response = repoAuth.updateProfileNew(data)
            when (response.code()) {
                200 ->
                    if (response.isSuccessful)
                        _updateUserDataNew.postValue(Event(Resource.success(response.body())))
                else -> _updateUserDataNew.postValue(Event(Resource.error()))

            }
        }
    }

    /**
     * userInfo is read from DataStore when the view model is constructed, before any method can
     * run, and the address and profile methods above all use this same object.
     */
    var userInfo = DataStore.userInfo
}
