/*
 * Runs the SIP checkout: it fetches a buy rate, builds and sends a create-SIP request, keeps the
 * returned response, renders a self-submitting payment form from it and reports the payment
 * outcome back. Each network call runs in viewModelScope and publishes an Event wrapping a UI
 * state on its own StateFlow, which starts at Idle. Two Compose State flags carry loading, and
 * showProgressDialog decides which flag the rate fetch and the create-SIP cleanup touch, so it has
 * to be set before those calls. The stored create response is what generatePaymentHTML is later
 * fed from.
 */
package com.qualavio.senior.features.digigold.ui.sip.checkout

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.qualavio.core.common.Event
import com.qualavio.core.digigold.DigigoldRepository
import com.qualavio.core.digigold.RateResponse
import com.qualavio.core.digigold.sip.ConfirmPaymentRequest
import com.qualavio.core.digigold.sip.CreateSipRequest
import com.qualavio.core.digigold.sip.CreateSipResponse
import com.qualavio.core.digigold.sip.DigigoldSipRepository
import com.qualavio.core.digigold.sip.SipMetadata
import com.qualavio.senior.features.digigold.data.sip.localData.checkout.CreateSIPRequestLocal
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.isInstantSip
import com.qualavio.senior.utilities.ui.StringHelper
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.SIPFrequency
import unnamed.calculateInstallmentCount
import unnamed.getSIPFrequency

class SIPCheckoutScreenViewModel(
    private val repo: DigigoldRepository,
    private val sipRepository: DigigoldSipRepository,
) : ViewModel() {

    //Get Screen Loading state
    //View Model - Backing field
    private val _getBuyGoldRateIsLoading = mutableStateOf(false)

    /**
     * Starts at Idle and is replaced by Success or Error after each getBuyGoldRate call.
     */
    private val _buyGoldRate = MutableStateFlow<Event<DigiGoldRateUiState>>(Event(DigiGoldRateUiState.Idle))

    /**
     * Starts at Idle and is replaced by Success or Error after each createSIP call.
     */
    private val _createSIPMutableStateFlow =
        MutableStateFlow<Event<CreateSipUiState>>(Event(CreateSipUiState.Idle))

    /**
     * Last successful create-SIP response, written by createSIP on success or through setResponse;
     * null until then.
     */
    private var response: CreateSipResponse? = null

    /**
     * Raised and cleared by createSIP every time, and by getBuyGoldRate only when
     * showProgressDialog is false.
     */
    fun isLoading(): State<Boolean> = _getBuyGoldRateIsLoading

    //Public API

    val buyGoldRate: StateFlow<Event<DigiGoldRateUiState>>
    get() = _buyGoldRate

    val createSIPStateFlow: StateFlow<Event<CreateSipUiState>>
        get() = _createSIPMutableStateFlow

    /**
     * Routes getBuyGoldRate's loading flag: true uses confirmPaymentIsLoading, false uses the
     * isLoading() flag. When true, createSIP also clears confirmPaymentIsLoading in its finally
     * block.
     */
    var showProgressDialog = false

    fun getResponse(): CreateSipResponse? {
        return response
    }

    fun setResponse(response: CreateSipResponse?) {
        this.response = response
    }

    /**
     * Raised by confirmSIPAPI and, in dialog mode, by getBuyGoldRate. A successful rate fetch
     * leaves it raised until createSIP or confirmSIPAPI finishes.
     */
    private val _confirmPaymentIsLoading = mutableStateOf(false)
    val confirmPaymentIsLoading: State<Boolean>
        get() = _confirmPaymentIsLoading

    private val _confirmPaymentMutableStateFlow =
        MutableStateFlow<Event<ConfirmPaymentUiState>>(Event(ConfirmPaymentUiState.Idle))
    val confirmPaymentStateFlow: StateFlow<Event<ConfirmPaymentUiState>>
        get() = _confirmPaymentMutableStateFlow


    /**
     * Builds a CreateSipRequest from the local checkout data and the fetched rate, sends it and
     * publishes Success or Error on createSIPStateFlow; the isLoading() flag covers the whole
     * call.
     */
    fun createSIP(
        rateResponse: RateResponse?,
        createSIPRequestLocal: CreateSIPRequestLocal,
    ) {
        viewModelScope.launch {
            try {

                _getBuyGoldRateIsLoading.value = true

                val sipData = createSIPRequestLocal.sipData

                // Instant SIPs always get the fixed bucket name. Otherwise a non-blank bucketName
                // wins, then the SIP type's type with underscores turned into spaces and passed to
                // toPascalCase, and finally an empty string when the type is null, e.g. a blank
                // bucketName with type "GOLD_SAVER" passes "GOLD SAVER" on.
                val metaDataBucketName = if (sipData.sipType.isInstantSip()) {
                    "Instant-SIP"
                } else {
                    sipData.bucketName
                        .takeIf { it.isNotBlank() }
                        ?: sipData.sipType
                            ?.type
                            ?.replace("_", " ")
                            ?.let { StringHelper.toPascalCase(it) }
                        .orEmpty()
                }

                val extractInstallmentCount = calculateInstallmentCount(
                    frequency = createSIPRequestLocal.frequency,
                    targetYears = createSIPRequestLocal.targetYears
                )

                // The when has no else, so SIPFrequency must have exactly these cases and adding
                // one breaks compilation here. Daily sends no start date, weekly sends it
                // upper-cased ("monday" becomes "MONDAY") and monthly sends it unchanged.
                val getDateRestrictionForFrequency = when (createSIPRequestLocal.frequency) {
                    SIPFrequency.DAILY -> null
                    SIPFrequency.WEEKLY -> createSIPRequestLocal.startDate?.uppercase()
                    SIPFrequency.MONTHLY -> createSIPRequestLocal.startDate
                }

                // A null rate response sends an empty rateId instead of failing before the request
                // is made.
                val goldRateId =
                    rateResponse?.id
                        ?: ""

                // Payment mode and type are fixed literals; only frequency, amount, count, rate,
                // start date and bucket name vary per request.
                val sipRequest = CreateSipRequest(
                    frequency = createSIPRequestLocal.frequency.getSIPFrequency(),
                    installmentAmount = createSIPRequestLocal.installmentAmount,
                    installmentCount = extractInstallmentCount,
                    paymentMode = "upi",
                    type = "PRICE",
                    rateId = goldRateId,

                    // Restricted Date of the Week or the Month
                    startDate = getDateRestrictionForFrequency,

                    metadata = SipMetadata(
                        metaDataBucketName
                    )
                )
                // Logs the whole request at debug level.
                Timber.d("sipRequest :::: $sipRequest")

                val result = sipRepository.createSip(sipRequest)

                // On success, setResponse runs before the Success event is assigned, so
                // getResponse is already non-null when the UI observes it. On failure, Error
                // carries the throwable's message or a fallback text.
                _createSIPMutableStateFlow.value = result.fold(
                    onSuccess = {
                        setResponse(it)
                        Event(CreateSipUiState.Success(it))
                    },
                    onFailure = {
                        Event(CreateSipUiState.Error(it.message ?: "Something went wrong"))
                    }
                )

            } catch (e: Exception) {
                // Catches exceptions thrown outside the returned Result, such as those raised
                // while building the request.
                _createSIPMutableStateFlow.value = Event(
                    CreateSipUiState.Error(e.message ?: "Unexpected error")
                )
            } finally {

                // In dialog mode this clears the confirmPaymentIsLoading flag that a successful
                // getBuyGoldRate left raised.
                if (showProgressDialog) {
                    _confirmPaymentIsLoading.value = false

                }
                _getBuyGoldRateIsLoading.value = false

            }
        }
    }



    /**
     * Reports the payment outcome for transactionId. true sends SUCCESS with a null failure
     * reason, and false sends FAIL with an empty reason. The result goes to
     * confirmPaymentStateFlow, and the finally block clears the loading flag on every path.
     */
    fun confirmSIPAPI(value: Boolean, transactionId: String) {
        viewModelScope.launch {
            try {
                _confirmPaymentIsLoading.value = true
                Timber.d("value :::: $value")

                val sipData = ConfirmPaymentRequest(
                    paymentStatus = if (value) "SUCCESS" else "FAIL",
                    failureReason = if (value) null else ""
                )

                val result = sipRepository.confirmPayment(transactionId, sipData)

                _confirmPaymentMutableStateFlow.value = result.fold(
                    onSuccess = {
                        Event(ConfirmPaymentUiState.Success(it))
                    },
                    onFailure = {
                        Event(ConfirmPaymentUiState.Error(it.message ?: "Something went wrong"))
                    }
                )

            } catch (e: Exception) {
                _confirmPaymentMutableStateFlow.value = Event(
                    ConfirmPaymentUiState.Error(e.message ?: "Unexpected error")
                )
            } finally {
                _confirmPaymentIsLoading.value = false
            }
        }
    }

    // JVM name differs so it does not clash with the buyGoldRate getter
    @JvmName("getBuyGoldRate_2")
    fun getBuyGoldRate() {

        viewModelScope.launch {
            try {
                // Only the flag raised here is affected; this method resets it only when the rate
                // fetch fails.
                if (showProgressDialog) {
                    _confirmPaymentIsLoading.value = true

                } else
                    _getBuyGoldRateIsLoading.value = true


                // Requests the rate of kind "BUY", which createSIP later takes back as
                // rateResponse.
                val result = repo.getRate("BUY")

                // Only the failure branch clears the loading flag before emitting Error. Success
                // leaves it raised for the next step to clear.
                _buyGoldRate.value = result.fold(
                    onSuccess = {
                            Event(DigiGoldRateUiState.Success(it))
                    },
                    onFailure = {
                            clearRateLoading()
                            Event(DigiGoldRateUiState.Error(it.message ?: "Something went wrong"))
                    }
                )

            } catch (e: Exception) {
                clearRateLoading()
                _buyGoldRate.value = Event(
                    DigiGoldRateUiState.Error(e.message ?: "Unexpected error")
                )
            }
        }
    }

    // Clears the loading flag that getBuyGoldRate raised
    private fun clearRateLoading() {
        // Must mirror the branch in getBuyGoldRate, or the flag that was raised stays set.
        if (showProgressDialog) {
            _confirmPaymentIsLoading.value = false
        } else {
            _getBuyGoldRateIsLoading.value = false
        }
    }

    /**
     * Turns a yyyy-MM-dd string into two-digit day, full English month name and four-digit year.
     * Null or empty input gives "", while text that does not parse makes SimpleDateFormat.parse
     * throw ParseException instead of returning "".
     */
    fun formatEndDate(inputDate: String?): String {

        if (!inputDate.isNullOrEmpty()) {

            val inputFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
            val parsedDate = inputFormat.parse(inputDate)

            val outputFormat = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH)
            val formattedDate: String? = parsedDate?.let { outputFormat.format(it) }


            formattedDate?.let {
                @Suppress("USELESS_IS_CHECK")
                if (it is String) {
                    return it
                }
            }

        }

        return ""
    }

    // Escapes a value for use inside a quoted HTML attribute
    private fun escapeHtml(value: Any?): String =
        value.toString()
            .replace("&", "&amp;")
            .replace("<", "&lt;")
            .replace(">", "&gt;")
            .replace("\"", "&quot;")
            .replace("'", "&#39;")

    /**
     * Renders an HTML page whose form posts the paymentFormData fields, the success and failure
     * URLs and si_details to the gateway, and the page's onload handler submits it at once. Values
     * sit in single-quoted attributes, which is why most go through escapeHtml. si_details is a
     * JSON object with billingCycle ADHOC and billingInterval 1, filled from the response's
     * billing amount and start and end dates.
     */
    fun generatePaymentHTML(
        createSipResponse: CreateSipResponse,
        dailySIP: Boolean,
        sUrl: String,
        fUrl: String,
    ): String {

        val firstName = createSipResponse.paymentFormData.firstName
        val phone = createSipResponse.paymentFormData.phone
        val hash = createSipResponse.paymentFormData.hash
        val productinfo = createSipResponse.paymentFormData.productinfo
        val txnid = createSipResponse.paymentFormData.txnid
        val key = createSipResponse.paymentFormData.key
        val email = createSipResponse.paymentFormData.email
        val bankcode = createSipResponse.paymentFormData.bankcode
        val api_version = createSipResponse.paymentFormData.api_version
        val si = createSipResponse.paymentFormData.si
        val pg = createSipResponse.paymentFormData.pg
        val billingAmount = createSipResponse.paymentFormData.si_details.billingAmount
        val paymentStartDate = createSipResponse.paymentFormData.si_details.paymentStartDate
        val paymentEndDate = createSipResponse.paymentFormData.si_details.paymentEndDate
        val billingDate = createSipResponse.paymentFormData.si_details.billingDate
        // trimIndent removes the common leading whitespace. The si_details JSON is built first and
        // then escaped as a whole, so its double quotes become &quot; inside the attribute.
        return """
        <html>
         <head>
        <style>
            body {
                display: flex;
                justify-content: center;
                align-items: center;
                height: 100vh;
                margin: 0;
            }
            form {
                text-align: center;
            }
            input[type="submit"] {
                font-size: 2em; /* 2x size */
                padding: 15px 30px; /* Larger padding */
                cursor: pointer;
            }
        </style>
    </head>
        <body>
            <form id="paymentForm" name="paymentForm" action='https://test.payu.in/_payment' method='post'>
                <input type='hidden' name='firstname' value='${escapeHtml(firstName)}' />
                <input type='hidden' name='surl' value='${escapeHtml(sUrl)}' />
                <input type='hidden' name='phone' value='${escapeHtml(phone)}' />
                <input type='hidden' name='key' value='${escapeHtml(key)}' />
                <input type='hidden' name='hash' value='${escapeHtml(hash)}' />
                <input type='hidden' name='furl' value='${escapeHtml(fUrl)}' />
                <input type='hidden' name='txnid' value='${escapeHtml(txnid)}' />
                <input type='hidden' name='productinfo' value='${escapeHtml(productinfo)}' />
                <input type='hidden' name='amount' value='${escapeHtml(billingAmount)}' />
                <input type='hidden' name='email' value='${escapeHtml(email)}' />
                <input type='hidden' name='enforce_paymethod' value='upi' />
                <input type='hidden' name='pg' value='${escapeHtml(pg)}' />
                <input type='hidden' name='bankcode' value='${escapeHtml(bankcode)}' />
                <input type='hidden' name='api_version' value='$api_version' />
                <input type='hidden' name='si' value='$si' />
                <input type='hidden' name='si_details' value='${
            escapeHtml("""
        {"billingAmount":"$billingAmount","billingCurrency":"INR","billingCycle":"ADHOC","billingInterval":1,"paymentStartDate":"$paymentStartDate","paymentEndDate":"$paymentEndDate"}
    """.trimIndent())
        }' />
                <input type='submit' value='submit' />
            </form>
            <script>
            window.onload = function() {
                // Optional delay to ensure all resources are loaded
                setTimeout(function() {
                    document.getElementById("paymentForm").submit();
                }, 0);
            };
        </script>
        </body>
        </html>
    """.trimIndent()
    }



    /**
     * Constants for callers: a preference file name, the key for a stored payment time and a
     * numeric time value.
     */
    companion object {
        const val PAYMENT_TIME = "paymentTime"
        const val TIME_VALUE = 900000
        const val SIP_CHECKOUT_SCREEN_SHARED_PREFERENCES = "sipCheckoutScreenSharedPreferences"
    }

}
