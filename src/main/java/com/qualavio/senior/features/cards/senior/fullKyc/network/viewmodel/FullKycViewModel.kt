/*
 * Runs the network calls behind a full KYC flow: captcha fetch, refresh and match, Aadhaar data,
 * user details and a DigiLocker sequence. Each method checks connectivity, launches a coroutine in
 * viewModelScope and calls one FullKycRepository endpoint. It then publishes loading, success,
 * error or internet-error Resources, wrapped in Event, to its own LiveData pair, so callers
 * observe results instead of awaiting them. The DigiLocker path is chained: digiLockerInit starts
 * a session, and getDigiLockerTransaction polls while the status is pending. On success it builds
 * a VCIP request from the Aadhaar details and stored user data, then requests the VCIP link, with
 * retryCount and digiLockerTrans shared across those calls.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.viewmodel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope

import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.features.auth.data.VerifyUserEntity
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.domain.FullKycRepository
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data.AadharDataResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.VCIPLinkDigiLockerRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.request.DigiLockerFetchTransactionRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.fetch_transaction.response.DigiLockerFetchTransactionResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.request.DigiLockerInitRequest
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker.init.response.DigiLockerInitResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha.GetCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.match_captcha.MatchCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.refresh_captcha.RefreshCaptchaResponse
import com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link.VcipLinkResponse
import com.qualavio.senior.utilities.UserUtils
import com.qualavio.senior.utilities.isOnline
import com.qualavio.senior.utilities.network.Event
import com.qualavio.senior.utilities.network.NetworkStateVariable
import com.qualavio.senior.utilities.network.Resource

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Each request type owns one private MutableLiveData and one public read-only view. State is
 * written only with postValue, which may be called from the background threads these coroutines
 * run on.
 */
class FullKycViewModel(private val repo: FullKycRepository) : ViewModel() {

    /**
     * Public and mutable; the success branch of the transaction poll resets it before building the
     * VCIP request, and this class otherwise only logs it.
     */
    var digiLockerTrans: String = ""

    /**
     * The public initializer below reads this lazy delegate during construction, so each backing
     * field exists as soon as the ViewModel does.
     */
    private val captchaMutable by lazy { MutableLiveData<Event<Resource<GetCaptchaResponse?>>>() }

    /**
     * distinctUntilChanged drops a value only when it equals the previous one, so whether repeats
     * reach observers depends on the equality of Event and Resource.
     */
    val getCaptcha: LiveData<Event<Resource<GetCaptchaResponse?>>> = captchaMutable.distinctUntilChanged()

    private val refreshCaptchaMutable by lazy { MutableLiveData<Event<Resource<RefreshCaptchaResponse?>>>() }

    val refreshCaptcha: LiveData<Event<Resource<RefreshCaptchaResponse?>>> = refreshCaptchaMutable.distinctUntilChanged()

    private val matchCaptchaMutable by lazy { MutableLiveData<Event<Resource<MatchCaptchaResponse?>>>() }

    val matchCaptcha: LiveData<Event<Resource<MatchCaptchaResponse?>>> = matchCaptchaMutable.distinctUntilChanged()

    private val aadharDataMutable by lazy { MutableLiveData<Event<Resource<AadharDataResponse?>>>() }

    val aadharDataLiveData: LiveData<Event<Resource<AadharDataResponse?>>> = aadharDataMutable.distinctUntilChanged()

    private val userDetailsMutable by lazy { MutableLiveData<Event<Resource<VerifyUserEntity.UserData?>>>() }

    val getUserDetails: LiveData<Event<Resource<VerifyUserEntity.UserData?>>> = userDetailsMutable.distinctUntilChanged()

    private val vcipLinkMutable by lazy { MutableLiveData<Event<Resource<VcipLinkResponse?>>>() }

    val getVcIPLinkByDiGiLockerLiveData: LiveData<Event<Resource<VcipLinkResponse?>>> = vcipLinkMutable.distinctUntilChanged()

    private val digiLockerInitMutable by lazy { MutableLiveData<Event<Resource<DigiLockerInitResponse?>>>() }

    val digiLockerInitLiveData: LiveData<Event<Resource<DigiLockerInitResponse?>>> = digiLockerInitMutable.distinctUntilChanged()

    private val digiLockerTransactionMutable by lazy { MutableLiveData<Event<Resource<DigiLockerFetchTransactionResponse?>>>() }

    val digiLockerTransactionLiveData: LiveData<Event<Resource<DigiLockerFetchTransactionResponse?>>> =
        digiLockerTransactionMutable.distinctUntilChanged()

    /**
     * Returns as soon as the coroutine is launched, so callers do not wait despite the suspend
     * modifier; the outcome arrives only through getCaptcha. The handler turns any exception from
     * the repository call into a plain error event.
     */
    suspend fun callGetCaptchaApi(context: Context, aadharNumber: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> captchaMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                // postValue hands values to the main thread, and when success is posted before
                // that hand-off runs, LiveData delivers only the later value, so observers may
                // never see loading.
                captchaMutable.postValue(Event(Resource.loading()))
                val response = repo.getCaptcha(aadharNumber)
                // Only status 200 counts as success; any other code, including other 2xx codes, is
                // turned into a server error by AppUtils.getServerError.
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        captchaMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    captchaMutable.postValue(Event(AppUtils.getServerError(response)))
                }
            } else {
                captchaMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Same sequence as callGetCaptchaApi, publishing to refreshCaptcha.
     */
    suspend fun callRefreshCaptchaApi(context: Context, aadharNumber: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> refreshCaptchaMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                refreshCaptchaMutable.postValue(Event(Resource.loading()))
                val response = repo.refreshCaptcha(aadharNumber)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        refreshCaptchaMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    refreshCaptchaMutable.postValue(Event(AppUtils.getServerError(response)))
                }
            } else {
                refreshCaptchaMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Same sequence again; the captcha text and token go to repo.matchCaptcha unchanged and the
     * result is published on matchCaptcha.
     */
    suspend fun callMatchCaptchaApi(context: Context, captcha: String, token: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> matchCaptchaMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                matchCaptchaMutable.postValue(Event(Resource.loading()))
                val response = repo.matchCaptcha(captcha, token)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        matchCaptchaMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    matchCaptchaMutable.postValue(Event(AppUtils.getServerError(response)))
                }
            } else {
                matchCaptchaMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Unlike the captcha calls, a non-200 reply here posts a plain error, so the server's error
     * details are not passed on to aadharDataLiveData.
     */
    suspend fun getAadharData(context: Context, otp: String, token: String) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> aadharDataMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                aadharDataMutable.postValue(Event(Resource.loading()))
                val response = repo.getAadharData(otp, token)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        aadharDataMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    aadharDataMutable.postValue(Event(Resource.error()))
                }
            } else {
                aadharDataMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Not a suspend function, so ordinary UI code can call it; it also posts a plain error on any
     * non-200 reply.
     */
    fun getUserDetails(context: Context) {
        viewModelScope.launch(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> userDetailsMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                userDetailsMutable.postValue(Event(Resource.loading()))
                val response = repo.getUserDetails()
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        userDetailsMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    userDetailsMutable.postValue(Event(Resource.error()))
                }
            } else {
                userDetailsMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Called only from the success branch of the transaction poll. It launches without
     * Dispatchers.IO, so it starts on viewModelScope's main dispatcher. Its result goes to
     * getVcIPLinkByDiGiLockerLiveData rather than the transaction stream.
     */
    private suspend fun getVcIPLinkByDiGiLocker(context: Context, request: VCIPLinkDigiLockerRequest) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> vcipLinkMutable.postValue(Event(Resource.error())) }) {
            Timber.d("getVcIPLinkByDiGiLocker::::::  ")
            if (NetworkStateVariable.isNetworkConnected(context)) {
                vcipLinkMutable.postValue(Event(Resource.loading()))
                val response = repo.getVcIPLinkDigiLocker(request)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        vcipLinkMutable.postValue(Event(Resource.success(response.body())))
                    }
                } else {
                    vcipLinkMutable.postValue(Event(Resource.error()))
                }
            } else {
                vcipLinkMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

    /**
     * Checks connectivity with context.isOnline() instead of NetworkStateVariable, and builds the
     * init request itself from a fixed document type, the stored mobile number and a return
     * address.
     */
    suspend fun digiLockerInit(context: Context) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> digiLockerInitMutable.postValue(Event(Resource.error())) }) {
            if (context.isOnline()) {
                digiLockerInitMutable.postValue(Event(Resource.loading()))
                val request = DigiLockerInitRequest(
                    "AADHAAR",
                    UserUtils.userMobile(),
                    "exampleapp://close"
                )
                val response = repo.digiLockerInit(request)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // A 200 reply with an empty body posts nothing further, so observers are
                        // left holding the loading event.
                        if (response.body() != null) {
                            digiLockerInitMutable.postValue(Event(Resource.success(response.body())))
                        }
                    }
                } else {
                    digiLockerInitMutable.postValue(Event(Resource.error()))
                }
            } else {
                digiLockerInitMutable.postValue(Event(Resource.internetError()))
            }
        }

    }

    /**
     * Runs on the poll's coroutine, so an exception here reaches that coroutine's handler and is
     * published as an error on digiLockerTransactionLiveData, with no VCIP request sent. A missing
     * profile or an empty kycDetails list raises such an exception.
     */
    private fun createDigilockerData(kycDetails: DigiLockerFetchTransactionResponse.KycDetailsDigiLocker): VCIPLinkDigiLockerRequest {
        val user: UserMetaInfoResponse? = UserUtils.getMeta()
        Timber.d("user:::::: ${user} ")
        Timber.d("kycDetails:::::: ${kycDetails} ")
        // Fall back to an address built from the mobile number when the user has no e-mail
        val email = if (UserUtils.userEmail().isNotBlank())
            UserUtils.userEmail()
        else UserUtils.userMobile() + "@company.example"

        // Dereferenced with !! below; the PAN number is taken from the first kycDetails entry of
        // this stored profile.
        val data: VerifyUserEntity.UserData? = UserUtils.userProfile()


        // A null dob becomes the text null through toString(), so a stored meta with no user
        // yields DOB = null as text; age is sent empty and nameMatch false.
        val pan = VCIPLinkDigiLockerRequest.Pan(
            DOB = user?.user?.dob.toString(),
            age = "",
            name = UserUtils.user().name,
            nameMatch = false,
            panNumber = data!!.kycDetails[0].document_no
        )
        // The Aadhaar fields come from the DigiLocker transaction, and toString() turns any null
        // field into the text null rather than failing. The mobile number comes from stored user
        // data, not from the transaction.
        val kyc = VCIPLinkDigiLockerRequest.Kyc(
            adhaar_eaddress = kycDetails.address.toString(),
            adhaar_edob = kycDetails.dob.toString(),
            adhaar_eemail = email,
            adhaar_efname = kycDetails.fname.toString(),
            adhaar_egender = "3",
            adhaar_ename = kycDetails.name.toString(),
            adhaar_esex = kycDetails.gender.toString(),
            adhaar_ephone = kycDetails.pht.toString(),
            adhaar_everify = true,
            adhaar_mobile = UserUtils.userMobile(),
            aadhaar_address = kycDetails.address.toString(),
            aadhaar_otp = "Aadhaar",
            aadhaar_uid = kycDetails.uid.toString()
        )
        // Combines the Aadhaar and PAN blocks with a fixed source value.
        val request = VCIPLinkDigiLockerRequest(
            kyc_details = kyc,
            pan_details = pan,
            source = "2"
        )

        Timber.d("request:::::: ${request} ")
        return request
    }

    /**
     * retryCount is incremented here and reset when polling reaches success or runs out of
     * retries. With maxCount 3 a pending status is refetched at most three times, four requests
     * in all, about 15 s apart in total. Polling that ends any other way keeps the used count.
     */
    private val maxCount = 3
    private var retryCount = 0
    /**
     * Polls one DigiLocker transaction: each call makes one request, and a pending status
     * schedules another call with the same request five seconds later.
     */
    fun getDigiLockerTransaction(
        context: Context,
        request: DigiLockerFetchTransactionRequest
    ) {
        Timber.d("getDigiLockerTransaction::::::  ")
        Timber.d("retryCount:::::: ${retryCount} ")
        // Launched without Dispatchers.IO, so the coroutine starts on the main dispatcher that
        // viewModelScope uses.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> digiLockerTransactionMutable.postValue(Event(Resource.error())) }) {
            if (NetworkStateVariable.isNetworkConnected(context)) {
                digiLockerTransactionMutable.postValue(Event(Resource.loading()))
                val response = repo.getDigiLockerTransaction(request)
                if (response.code() == 200) {
                    if (response.isSuccessful) {
                        // Success is published before the status is inspected, so observers get a
                        // success event for pending, success and unrecognised statuses alike, and
                        // each retry emits loading then success again.
                        digiLockerTransactionMutable.postValue(Event(Resource.success(response.body())))
                        response.body()?.let { data ->
                            Timber.d("status:::::: ${data.status} ")
                            // The status comparison ignores case; a null status matches no branch
                            // and falls to else.
                            when (data.status?.lowercase()) {
                                "pending" -> {
                                    Timber.d("pending::::::  ")
                                    Timber.d("(retryCount>maxCount):::::: ${retryCount > maxCount} ")
                                    // Trace: the calls made at counts 0, 1 and 2 each schedule a
                                    // retry; the call made at count 3 takes the error branch.
                                    if (retryCount < maxCount) {
                                        // The delay runs on the main looper, outside any
                                        // coroutine. If the ViewModel is cleared before it fires,
                                        // viewModelScope is already cancelled and the retry does
                                        // not run. The counter rises inside that launch, just
                                        // before the recursive call.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            viewModelScope.launch {
                                                retryCount++
                                                getDigiLockerTransaction(context, request)
                                            }
                                        }, 5000)
                                    } else {
                                        Timber.d("errror:::::: show ")
                                        // Reset before posting the error, so a later poll starts
                                        // with the full set of retries.
                                        retryCount = 0
                                        digiLockerTransactionMutable.postValue(Event(Resource.error()))
                                    }
                                }
                                "success" -> {
                                    Timber.d("success::::::  ")
                                    retryCount = 0

                                    Timber.d("digiLockerTrans:::::: ${digiLockerTrans} ")
                                    // DATA IS HERE
                                    Timber.d("dataa:::::: ${data} ")
                                    // Reset on every successful status, even when kycdetails turns
                                    // out to be missing.
                                    digiLockerTrans = ""
                                    // With no kycdetails, polling stops without building or
                                    // requesting a VCIP link.
                                    data.kycdetails?.let { kycDetails ->
                                        Timber.d("kycDetails1:::::: ${kycDetails} ")
                                        val vcipRequest = createDigilockerData(kycDetails)
                                        Timber.d("vcipRequest:::::: ${vcipRequest} ")
                                        // This call launches its own coroutine and returns at
                                        // once; its loading and result events go to the VCIP
                                        // stream.
                                        getVcIPLinkByDiGiLocker(context, vcipRequest)
                                        Timber.d("digiLockerTrans:::::: ${digiLockerTrans} ")
                                    }
                                }
                                else -> {
                                    // Any other status stops polling, and no event follows the
                                    // success already posted.
                                    Timber.d("else::::::")

                                }
                            }
                        }
                    }
                } else {
                    // A non-200 reply ends polling with a plain error and leaves retryCount as it
                    // was.
                    digiLockerTransactionMutable.postValue(Event(Resource.error()))
                }
            } else {
                digiLockerTransactionMutable.postValue(Event(Resource.internetError()))
            }
        }
    }

}
