/*
 * Wraps the digital-gold API for buying, selling, KYC, nominees, bank accounts, invoices, wallet,
 * transactions and gold price history, giving each call back either as a direct result or as a
 * cold Flow. Most Flow methods share one shape: check connectivity and report "No Internet"
 * through onError, run the call through a BaseRepository wrapper, emit the payload on success and
 * pass error text on failure, while onStart and onCompletion bracket the collection. Nothing runs
 * until a Flow is collected, and each collection repeats the request. Price history is cached in a
 * file and downloaded again once its own timestamp is a day old.
 */
package com.qualavio.senior.features.digigold.data

import com.github.mikephil.charting.data.Entry
import com.google.gson.Gson
import com.qualavio.senior.MainApplication
import com.qualavio.senior.common.AppUtils
import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.NetworkException
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.digigold.data.bank_accounts.add.SaveBankAccountRequest
import com.qualavio.senior.features.digigold.data.bank_accounts.disable.DisableBankAccountResponse
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponse
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitNew
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse
import com.qualavio.senior.features.digigold.data.history.GoldRateHistoryResponse
import com.qualavio.senior.features.digigold.data.invoice.InvoiceRequestData
import com.qualavio.senior.features.digigold.data.invoice.InvoiceResponse
import com.qualavio.senior.features.digigold.data.kyc.KYCRequest
import com.qualavio.senior.features.digigold.data.kyc.KYCResponse
import com.qualavio.senior.features.digigold.data.nominee.Nominee
import com.qualavio.senior.features.digigold.data.nominee.add.AddNomineeRequest
import com.qualavio.senior.features.digigold.data.nominee.list.NomineeList
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmRequest
import com.qualavio.senior.features.digigold.data.sell.confirm.SellConfirmResponse
import com.qualavio.senior.features.digigold.data.sell.init.SellInitPriceRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitQuantityRequest
import com.qualavio.senior.features.digigold.data.sell.init.SellInitResponse
import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponse
import com.qualavio.senior.features.digigold.data.transactions.TransactionsListResponseNew
import com.qualavio.senior.features.digigold.data.wallet.DigiGoldWalletResponse
import com.qualavio.senior.utilities.DATE_FORMAT_GOLD_HISTORY
import com.qualavio.senior.utilities.DATE_FORMAT_GOLD_HISTORY_LABEL
import com.qualavio.senior.utilities.network.NetworkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import org.joda.time.DateTime
import org.joda.time.Hours
import org.joda.time.format.DateTimeFormat
import org.json.JSONObject
import timber.log.Timber
import java.io.File

/**
 * Keeps no mutable state of its own besides the price-history cache file; every method depends
 * only on the API and the connectivity check passed in here.
 */
class DigiGoldRepository(val api: DigiGoldApi, val networkManager: NetworkManager) :
    BaseRepository() {

    /**
     * Returns a ResponseResult rather than a Flow. When offline it gives ResponseResult.Error
     * wrapping NetworkException without touching the API. Otherwise it gives whatever safeApiCall
     * yields, logged first. The work runs on the IO dispatcher.
     */
    suspend fun saveConsent() = withContext(Dispatchers.IO) {
        if (!networkManager.isNetworkConnected())
            return@withContext ResponseResult.Error(NetworkException())
        val response = safeApiCall {
            api.saveConsent()
        }
        Timber.d("response ::::$response")
        response
    }

    /**
     * No flowOn is applied here, so this flow and its callbacks run in the collector's
     * context.
     */
    suspend fun buyGoldPaymentForm(
        amount: Double,
        rateId: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<DigiGoldBuyInitNew?> {
        // When offline, the flow reports the error and ends without emitting. onCompletion still
        // runs because the flow finishes normally.
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }

        // Result kinds other than Success and Error fall into an empty branch. In that case the
        // flow completes with no emission and no error callback.
        when (val response = safeApiCallV1 {
            // The amount goes as a JSON number, as typed or as grams x tax-inclusive price.
            buyGoldPaymentFormCall(amount, rateId)
        }) {
            is Result.Success -> response.data.let {
                // The flow is typed DigiGoldBuyInitNew?, so collectors have to handle a null
                // payload.
                emit(it)
                Timber.d("response...1......$it")
            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                // The server's error text is dropped here and a fixed message is passed instead.
                // buyGoldConfirm, by contrast, forwards response.error.
                onError("Something went wrong")

            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }

    /**
     * Confirms a buy by transaction ID and forwards the server's error text. flowOn comes after
     * onStart and onCompletion, so the body and all three callbacks run on the IO dispatcher, not
     * in the collector's context.
     */
    suspend fun buyGoldConfirm(
        transactionID: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<DigiGoldBuyInitiateResponse?> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }

        when (val response = safeApiCallV1 {
            buyGoldConfirmCall(transactionID)
        }) {
            is Result.Success -> response.data.let {
                emit(it)
                Timber.d("response...confirm......$it")
            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)
            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Failures are split across two callbacks here. Structured errors that carry a type go to
     * onError with the parsed object. Plain errors go to onErrorMsg, which also carries the
     * offline message.
     */
    suspend fun performKYC(
        requestData: KYCRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (BaseRepository.ErrorResponse) -> Unit,
        onErrorMsg: (String) -> Unit
    ) = flow<KYCResponse> {
        if (!networkManager.isNetworkConnected()) {
            onErrorMsg("No Internet")
            return@flow
        }

        when (val response = safeApiCallV2 { api.performKYC(requestData) }) {
            is Result.Success -> (response.data as KYCResponse).let { kycResponse ->
                emit(kycResponse)
                Timber.d("response...1......$kycResponse")
            }

            is Result.Error -> {
                // response.error is treated as a JSON body and parsed into ErrorResponse. A string
                // that is not a JSON object makes Gson throw, and the exception reaches the
                // collector instead of either callback.
                val errorType = Gson().fromJson(
                    response.error,
                    BaseRepository.ErrorResponse::class.java
                )
                // For example, a body whose data object holds err_type goes to onError whole. A
                // body with only a top-level message passes just that text to onErrorMsg.
                if (errorType.data?.err_type != null) {
                    Timber.d("performKYC errorResponse.type::::::${errorType.data!!.err_type}")
                    onError(errorType)
                } else {
                    onErrorMsg(errorType.message!!)
                }
            }

            else -> {
            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Uses the same offline short-circuit as saveConsent, without logging. loadWalletData reaches
     * the same endpoint as a Flow.
     */
    suspend fun getWallet() = withContext(Dispatchers.IO) {
        if (!networkManager.isNetworkConnected())
            return@withContext ResponseResult.Error(NetworkException())
        safeApiCall {
            api.getWallet()
        }
    }

    /**
     * Not suspend: it only builds the flow. Only the offline case reaches onError. An API failure
     * or an empty body ends the flow silently, so a caller that waits on onError for every failure
     * will never hear about those.
     */
    fun loadGoldRateData(
        type: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<DigiGoldBuyRateResponse> {

        return flow<DigiGoldBuyRateResponse> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            // A success whose body() is null emits nothing. The flow still completes normally.
            when (val response = safeApiCall { api.getBuyRate(type) }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion {
                onCompletion()
            }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Starts a sell by money amount and emits SellInitResponse. sellInitiateByWeight does the same
     * for a gold quantity.
     */
    suspend fun sellInitiateByAmount(
        data: SellInitPriceRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<SellInitResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.sellInitiateByAmount(data)
        }) {
            is Result.Success -> {
                Timber.d("result.data data::::::${response.data}")
                // The cast assumes the wrapper's payload is a SellInitResponse. Any other type
                // throws ClassCastException inside the flow, which reaches the collector as an
                // exception rather than through onError.
                emit(response.data as SellInitResponse)

            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Completes a sell with SellConfirmRequest, using the same callbacks and IO context as
     * sellInitiateByAmount.
     */
    suspend fun sellConfirm(
        data: SellConfirmRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<SellConfirmResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.sellConfirm(data)
        }) {
            is Result.Success -> {
                Timber.d("result.data data::::::${response.data}")
                emit(response.data as SellConfirmResponse)

            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Typed Flow<Any> because the payload is emitted untyped, so callers cast it themselves.
     */
    suspend fun resendOTP(
        transactionId: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<Any> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.resendOTP(transactionId)
        }) {
            is Result.Success -> {
                Timber.d("result.data data::::::${response.data}")
                // A null payload throws NullPointerException here, ending the flow with that
                // exception.
                emit(response.data!!)

            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * A non-suspend builder, otherwise like the sell flows: it emits the saved account or forwards
     * the error text.
     */
    fun saveBankAccounts(
        data: SaveBankAccountRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<SaveBankAccountResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.saveBankAccounts(data)
        }) {
            is Result.Success -> emit(response.data as SaveBankAccountResponse)

            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {
            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Updates an existing nominee. The nominee's id goes as a separate string argument. The
     * remaining fields are copied into an AddNomineeRequest, so adding and editing send the same
     * body type.
     */
    fun editNominee(
        data: Nominee,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<Nominee> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        // Inside apply, id, dob, firstname and the other names resolve to the passed Nominee's
        // properties.
        data.apply {
            val nomineeId = id.toString()
            var addNomineeRequest = AddNomineeRequest(
                dob = dob,
                firstname = firstname,
                lastname = lastname,
                mobile = mobile,
                relation = relation
            )
            when (val response = safeApiCallV1 {
                api.editNominee(nomineeId, addNomineeRequest)
            }) {
                is Result.Success -> {
                    // Emits the Nominee returned by the server, not the one passed in.
                    emit(response.data as Nominee)
                    Timber.d("onError1::::::$response")
                }

                is Result.Error -> {
                    Timber.d("onError1::::::$response")
                    onError(response.error)

                }
                else -> {
                }
            }
        }

    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Creates a nominee from the request as given and emits the Nominee the server returns.
     */
    fun addNominee(
        data: AddNomineeRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<Nominee> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.addNominee(data)
        }) {
            is Result.Success -> {
                emit(response.data as Nominee)
                Timber.d("onError1::::::$response")
            }

            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {
            }
        }

    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Fetches the whole nominee list with no arguments. Errors arrive as server text through
     * onError.
     */
    fun getNominee(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<NomineeList> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.getNominee()
        }) {
            is Result.Success -> {
                emit(response.data as NomineeList)
                Timber.d("onError1::::::$response")
            }

            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {
            }
        }

    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Disables one bank account by its id string and emits the server's
     * DisableBankAccountResponse.
     */
    fun disableBankAccount(
        id: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<DisableBankAccountResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.disableBankAccount(id)
        }) {
            is Result.Success -> emit(response.data as DisableBankAccountResponse)

            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {
            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * invoiceUrlResult(data) yields something callable, which is invoked at once inside the
     * wrapper. The request therefore goes out only when the flow is collected.
     */
    suspend fun getInvoiceUrl(
        data: InvoiceRequestData,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<InvoiceResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            invoiceUrlResult(data)()
        }) {
            is Result.Success -> {
                Timber.d("result.data data::::::${response.data}")
                emit(response.data as InvoiceResponse)

            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)
            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * The weight counterpart of sellInitiateByAmount: handling is identical, and only the request
     * type and endpoint differ.
     */
    suspend fun sellInitiateByWeight(
        data: SellInitQuantityRequest,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ) = flow<SellInitResponse> {
        if (!networkManager.isNetworkConnected()) {
            onError("No Internet")
            return@flow
        }
        when (val response = safeApiCallV1 {
            api.sellInitiateByWeight(data)
        }) {
            is Result.Success -> {
                Timber.d("result.data data::::::${response.data}")
                emit(response.data as SellInitResponse)

            }
            is Result.Error -> {
                Timber.d("onError1::::::$response")
                onError(response.error)

            }
            else -> {

            }
        }
    }
        .onStart { onStart() }
        .onCompletion { onCompletion() }
        .flowOn(Dispatchers.IO)

    /**
     * Requests the list through the getBankAccounts overload with no paging arguments. It is
     * declared Flow<BankAccountListResponse?>, yet the inner flow is non-null and never emits
     * null.
     */
    fun getBankAccounts(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<BankAccountListResponse?> {

        return flow<BankAccountListResponse> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            when (val response = safeApiCall { api.getBankAccounts() }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Loads only page 0 with 10 items from the paged overload. getBankAccountsAPI reaches other
     * pages.
     */
    fun getBankAccountsNew(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<BankAccountListResponseNew?> {

        return flow<BankAccountListResponseNew> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            when (val response = safeApiCall { api.getBankAccounts(0, 10) }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    // Pages are 1-based for callers, the API expects a 0-based page
    suspend fun getBankAccountsAPI(page: Int, pageSize: Int = 5) =
        api.getBankAccounts(page - 1, pageSize)

    /**
     * Builds chart data for one of six ranges. Index 0 to 4 picks one month, three months, six
     * months, one year or three years; any other value, negative included, picks five years. It
     * emits x-axis date labels paired with chart entries and reads from the cache file when that
     * file is fresh.
     */
    fun loadGoldRateHistoryData(
        index: Int,
        url: String? = "https://resources.example/app/digigold/gold-history-prices.json",
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<Pair<List<String>?, List<Entry>?>> {

        return flow<Pair<List<String>?, List<Entry>?>> {

            // The cache is in the app's files directory, so it survives restarts. It holds every
            // range, so one download serves all index values.
            val file = File(MainApplication.get().filesDir, "gold_history.json")
            // Use the cached copy unless it is at least a day old or unreadable
            val json = if (file.exists()) {
                // A fresh cache is used even when offline, because connectivity is checked only
                // inside fetchAndCacheGoldData.
                val string = file.readText()
                try {
                    // Age is measured from last_synced_at inside the downloaded JSON, not from
                    // when the file was written. A download whose own timestamp is already a day
                    // old is therefore fetched again on every call.
                    val syncedAt = JSONObject(string).optString("last_synced_at")
                    val formatter = DateTimeFormat.forPattern(DATE_FORMAT_GOLD_HISTORY)
                    val date = formatter.parseDateTime(syncedAt)
                    val now = DateTime.now()
                    val hours = Hours.hoursBetween(date, now).getHours()
                    // For example, a sync 23 hours ago gives 23 and the cached text is used, while
                    // 24 or more triggers a download. hoursBetween truncates, so 23 h 59 min still
                    // counts as 23.
                    if (hours >= 24) {
                        // If this download yields null, json becomes null and the stale cached
                        // text is not used as a fallback, so an old file with no connection ends
                        // in onError.
                        fetchAndCacheGoldData(url, file)
                    } else {
                        string
                    }
                } catch (e: Exception) {
                    // A missing or unparsable timestamp, or a file that is not JSON, throws here
                    // and forces a download.
                    e.printStackTrace()
                    fetchAndCacheGoldData(url, file)
                }
            } else {
                fetchAndCacheGoldData(url, file)
            }

            (json?.let {
                // A malformed document makes Gson throw, and the exception reaches the collector
                // rather than onError.
                val goldRateHistory: GoldRateHistoryResponse =
                    Gson().fromJson(it, GoldRateHistoryResponse::class.java)
                // count is a Float so it can be the x value directly. Pre-incrementing makes x
                // start at 1, so label i belongs to the entry with x = i + 1. For example, three
                // points give x values 1, 2, 3 and labels at indices 0, 1, 2.
                var count = 0f
                val dateLabels: ArrayList<String> = ArrayList()
                val result = when (index) {
                    0 -> {
                        goldRateHistory.content.one_month
                    }
                    1 -> {
                        goldRateHistory.content.three_months
                    }
                    2 -> {
                        goldRateHistory.content.six_months
                    }
                    3 -> {
                        goldRateHistory.content.one_year
                    }
                    4 -> {
                        goldRateHistory.content.three_years
                    }
                    else -> {
                        goldRateHistory.content.five_years
                    }
                }?.filterNotNull()?.map {
                    // Null points are dropped before counting, so they leave no holes in the x
                    // sequence.
                    ++count
                    // The DateTime constructor parses the string form of it.date, which is then
                    // reformatted with the label pattern. A date Joda cannot parse throws and ends
                    // the flow.
                    dateLabels.add(DateTime(it.date.toString()).toString(DATE_FORMAT_GOLD_HISTORY_LABEL))
                    // A missing gdPrice is plotted as 0 rather than skipped.
                    Entry(
                        count,
                        it.gdPrice?.toFloat() ?: 0f
                    )
                }
                // If the chosen range list is null, a Pair of empty labels and null entries is
                // still emitted. Because emit returns Unit, the run branch below fires only when
                // no JSON text was obtained at all.
                Pair(dateLabels, result)
            }?.let {
                emit(it)
            } ?: run {
                onError("Unable to load gold history data")
            })
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Returns the downloaded text after writing it over the cache file. It returns null when
     * offline, when url is null, when the download yields nothing, or when anything throws,
     * including a failed write after a successful download. It runs in the caller's context, which
     * here is the IO dispatcher.
     */
    private fun fetchAndCacheGoldData(url: String?, file: File): String? {
        return try {
            if (networkManager.isNetworkConnected()) {
                if (url == null) return null
                AppUtils.readFileUrl(url)?.apply {
                    // The file is written only for non-null text, so a failed fetch leaves the
                    // previous cache in place.
                    file.writeText(this)
                }
            } else {
                null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * The Flow form of getWallet: it emits the wallet body, and API failures or empty bodies end
     * it silently.
     */
    fun loadWalletData(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<DigiGoldWalletResponse> {

        return flow<DigiGoldWalletResponse> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            when (val response = safeApiCall { api.getWallet() }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Loads transactions from the unpaged endpoint. loadTransactionsDataNew uses the paged one.
     */
    fun loadTransactionsData(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<TransactionsListResponse?> {

        return flow<TransactionsListResponse?> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            // The whole list is requested, without paging arguments.
            when (val response = safeApiCall { api.getTransactionList() }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Passes page straight through, with no connectivity check and no safeApiCall wrapper, so
     * exceptions from the call reach the caller. Unlike getBankAccountsAPI, it applies no 1-based
     * shift.
     */
    suspend fun getTransactionListNew(page: Int) =
        api.getTransactionListNew(page)

    /**
     * Loads page 0 of the paged transaction list. Failures other than being offline end the flow
     * silently.
     */
    fun loadTransactionsDataNew(
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<TransactionsListResponseNew?> {

        return flow<TransactionsListResponseNew?> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            when (val response = safeApiCall { api.getTransactionListNew(0) }) {
                is ResponseResult.Success -> response.data.body()?.let {
                    emit(it)
                }
                else -> {

                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }

    /**
     * Claims a gift for a transaction. Unlike the other ResponseResult flows, it reports every
     * failure: an empty body and any non-success result both reach onError with the same generic
     * text.
     */
    fun buyGoldClaimGift(
        transactionId: String,
        onStart: () -> Unit,
        onCompletion: () -> Unit,
        onError: (String) -> Unit
    ): Flow<DigiGoldClaimGiftResponse?> {

        return flow<DigiGoldClaimGiftResponse> {
            if (!networkManager.isNetworkConnected()) {
                onError("No Internet")
                return@flow
            }


            when (val response = safeApiCall {
                api.buyGoldClaimGift(DigiGoldClaimGiftRequest(transactionId))
            }) {
                is ResponseResult.Success -> {
                    response.data.body()?.let {
                        emit(it)
                    } ?: run {
                        onError("Something went wrong")
                    }
                }
                else -> {
                    onError("Something went wrong")
                }
            }
        }
            .onStart { onStart() }
            .onCompletion { onCompletion() }
            .flowOn(Dispatchers.IO)
    }


}
