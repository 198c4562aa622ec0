/*
 * Declares the Retrofit client for the digital gold feature: wallet and rates, KYC and consent,
 * transactions, bank accounts, nominees, selling, buying and gifts. Every method is a suspend call
 * that returns a Retrofit Response, so callers must check the status code and a possibly null body
 * themselves instead of relying on exceptions for HTTP errors. Paths and parameter names come from
 * the companion constants. Selling is split into an initiate endpoint and a confirm endpoint, and
 * buying into initiate, payment form and payment confirm endpoints.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.bank_accounts.add.SaveBankAccountRequest
import com.qualavio.senior.features.digigold.data.bank_accounts.disable.DisableBankAccountResponse
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponse
import com.qualavio.senior.features.digigold.data.bank_accounts.list.BankAccountListResponseNew
import com.qualavio.senior.features.digigold.data.bank_accounts.save.SaveBankAccountResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyConfirmeRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitNew
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiatePriceRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyInitiateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyPaymentFormRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldBuyRateResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse
import com.qualavio.senior.features.digigold.data.buy.DigiGoldIssuedGiftsResponse
import com.qualavio.senior.features.digigold.data.history.GoldRateHistoryResponse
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

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The implementation is generated by Retrofit, so each annotation, path and parameter name here is
 * the whole definition of a request.
 */
interface DigiGoldApi {
    companion object {
        /**
         * Paths that start with "/" are resolved against the host root, which replaces any path
         * segment in the client's base URL.
         */
        const val GET_WALLET_API = "/api/v1/digigold/wallet"
        const val GET_INVOICE_API = "/api/v1/digigold/invoice"
        const val GET_BUY_RATE_API = "/api/v1/digigold/rate"
        const val GET_GOLD_RATE_HISTORY_API = "/api/v1/digigold/history"
        const val PERFORM_KYC_API = "/api/v1/digigold/perform-kyc"
        const val CONSENT_API = "/api/v1/digigold/consent"
        const val GET_TRANSACTION_LIST_API = "/api/v1/digigold/transactions"
        const val GET_TRANSACTION_DETAIL_API = "/api/v1/digigold/transaction-status"
        const val RESEND_OTP = "/api/v1/digigold/resend-otp"
        const val SAVE_BANK_ACCOUNT = "/api/v1/digigold/bank-accounts"
        const val ADD_NOMINEE = "/api/v1/digigold/nominee"
        const val EDIT_NOMINEE = "/api/v1/digigold/nominee/{nominee_id}"
        /**
         * This placeholder is filled through ACCOUNT_ID in disableBankAccount, so renaming either
         * one requires renaming the other.
         */
        const val DISABLE_BANK_ACCOUNT = "/api/v1/digigold/bank-accounts/{accountId}/disable"
        const val SELL_INITIATE = "/api/v1/digigold/sell/initiate"
        const val SELL_CONFIRM = "/api/v1/digigold/sell/confirm"
        /**
         * This path and the next four have no leading "/", so Retrofit appends them to the base
         * URL's path. They match the slash-prefixed paths only when the base URL has no path of
         * its own.
         */
        const val BUY_GOLD_INITIATE = "api/v1/digigold/buy/initiate"
        const val BUY_GOLD_PAYMENT_FORM = "api/v1/digigold/payment-form"
        const val BUY_GOLD_CONFIRM = "api/v1/digigold/payment-confirm"
        const val BUY_GOLD_CLAIM_GIFT = "api/v1/digigold/gift/claim"
        const val GOLD_ISSUED_GIFTS = "api/v1/digigold/gift/issued"

        //Query Params ⤵️
        const val ACCOUNT_ID = "accountId"
        const val FROM_DATE = "fromDate"
        const val TO_DATE = "toDate"
        const val CUSTOMER_ID = "customerId"
        const val TRANSACTION_ID = "transactionId"
        const val NOMINEE_ID = "nominee_id"
        const val ACTION_TYPE = "actionType"
        /**
         * This holds the same string as SAVE_BANK_ACCOUNT, so listing and saving share one URL and
         * differ only by GET versus POST.
         */
        const val BANK_ACCOUNTS = "/api/v1/digigold/bank-accounts"
    }

    @GET(GET_WALLET_API)
    suspend fun getWallet(): Response<DigiGoldWalletResponse>

    /**
     * The actionType query value is passed through unchanged, so the caller chooses which rate is
     * requested.
     */
    @GET(GET_BUY_RATE_API)
    suspend fun getBuyRate(@Query(ACTION_TYPE) actionType: String): Response<DigiGoldBuyRateResponse>

    /**
     * Both dates are sent as plain strings, so the caller is responsible for the format the server
     * expects.
     */
    @GET(GET_GOLD_RATE_HISTORY_API)
    suspend fun getBuyRateHistory(@Query(FROM_DATE) fromDate: String, @Query(TO_DATE) toDate: String): Response<GoldRateHistoryResponse>

    @GET(GET_INVOICE_API)
    suspend fun getInvoiceUrl(@Query(CUSTOMER_ID) customerId: String, @Query(TRANSACTION_ID) transactionId: String): Response<InvoiceResponse>

    @POST(PERFORM_KYC_API)
    suspend fun performKYC(@Body data: KYCRequest): Response<KYCResponse>

    /**
     * The call sends no body, and the response is typed as Any, so the result is not mapped to a
     * model class.
     */
    @POST(CONSENT_API)
    suspend fun saveConsent(): Response<Any>

    @GET(GET_TRANSACTION_LIST_API)
    suspend fun getTransactionList(): Response<TransactionsListResponse>

    /**
     * This uses the same URL as getTransactionList but adds page and pageSize. Kotlin callers that
     * omit pageSize send 200.
     */
    @GET(GET_TRANSACTION_LIST_API)
    suspend fun getTransactionListNew(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 200): Response<TransactionsListResponseNew>

    @GET(BANK_ACCOUNTS)
    suspend fun getBankAccounts(): Response<BankAccountListResponse>

    /**
     * This overload differs from the one above only by its paging queries and a different response
     * type. It has no default page size.
     */
    @GET(BANK_ACCOUNTS)
    suspend fun getBankAccounts(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<BankAccountListResponseNew>

    @POST(SAVE_BANK_ACCOUNT)
    suspend fun saveBankAccounts(@Body data: SaveBankAccountRequest): Response<SaveBankAccountResponse>

    /**
     * The OTP is resent with a GET request that carries only the transaction id in the query
     * string.
     */
    @GET(RESEND_OTP)
    suspend fun resendOTP(@Query(TRANSACTION_ID) transactionId: String): Response<Any>

    /**
     * Listing nominees uses the same path as adding one, with GET instead of POST.
     */
    @GET(ADD_NOMINEE)
    suspend fun getNominee(): Response<NomineeList>

    @POST(ADD_NOMINEE)
    suspend fun addNominee(@Body data: AddNomineeRequest): Response<Nominee>

    /**
     * Editing sends the same request type as addNominee. The nominee id is placed in the URL
     * rather than in the body.
     */
    @PUT(EDIT_NOMINEE)
    suspend fun editNominee(@Path(NOMINEE_ID) nomineeId: String, @Body data: AddNomineeRequest): Response<Nominee>

    /**
     * Disabling an account is a POST request with no body. The account is identified only by the
     * path segment.
     */
    @POST(DISABLE_BANK_ACCOUNT)
    suspend fun disableBankAccount(@Path(ACCOUNT_ID) accountId: String): Response<DisableBankAccountResponse>

    /**
     * This method and sellInitiateByAmount call the same endpoint and differ only in the request
     * type that is serialized as the body.
     */
    @POST(SELL_INITIATE)
    suspend fun sellInitiateByWeight(@Body data: SellInitQuantityRequest): Response<SellInitResponse>

    @POST(SELL_INITIATE)
    suspend fun sellInitiateByAmount(@Body data: SellInitPriceRequest): Response<SellInitResponse>

    @POST(SELL_CONFIRM)
    suspend fun sellConfirm(@Body data: SellConfirmRequest): Response<SellConfirmResponse>

    /**
     * Like the sell pair, buyGoldInitiatePRICE and buyGoldInitiateGMS share one endpoint and
     * response type but send different body types.
     */
    @POST(BUY_GOLD_INITIATE)
    suspend fun buyGoldInitiatePRICE(@Body data: DigiGoldBuyInitiatePriceRequest): Response<DigiGoldBuyInitiateResponse>

    @POST(BUY_GOLD_INITIATE)
    suspend fun buyGoldInitiateGMS(@Body data: DigiGoldBuyInitiateRequest): Response<DigiGoldBuyInitiateResponse>

    @POST(BUY_GOLD_PAYMENT_FORM)
    suspend fun buyGoldPaymentForm(@Body data: DigiGoldBuyPaymentFormRequest): Response<DigiGoldBuyInitNew>

    /**
     * Confirming a payment returns the same response type as initiating a purchase.
     */
    @POST(BUY_GOLD_CONFIRM)
    suspend fun buyGoldConfirm(@Body data: DigiGoldBuyConfirmeRequest): Response<DigiGoldBuyInitiateResponse>

    @POST(BUY_GOLD_CLAIM_GIFT)
    suspend fun buyGoldClaimGift(@Body data: DigiGoldClaimGiftRequest): Response<DigiGoldClaimGiftResponse>

    /**
     * The response body is a JSON array, so it is parsed into a list rather than into a wrapper
     * object.
     */
    @GET(GOLD_ISSUED_GIFTS)
    suspend fun getIssuedGifts(): Response<List<DigiGoldIssuedGiftsResponse>>
}
