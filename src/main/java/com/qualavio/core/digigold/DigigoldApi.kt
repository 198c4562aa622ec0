/*
 * Declares the Retrofit endpoints for digital gold: wallet, consent and KYC, bank accounts, buy
 * and sell flows, gift claims, invoices, rates, history and nominees. Every method is a suspend
 * call that returns a Retrofit Response, so a non-2xx reply comes back as a Response to inspect
 * rather than as a thrown exception. Paths and query names are private constants above the
 * interface.
 */
package com.qualavio.core.digigold

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Paths with a leading slash resolve from the host root of the Retrofit base URL. The four paths
 * without one (payment form, payment confirm, buy initiate and gift claim) resolve under the base
 * URL's own path, so the two kinds differ whenever that base URL has a path segment.
 */
private const val API_WALLET = "/api/v1/digigold/wallet"
private const val API_TRANSACTIONS = "/api/v1/digigold/transactions"
private const val API_BANK_ACCOUNTS = "/api/v1/digigold/bank-accounts"
private const val API_DISABLE_BANK_ACCOUNT = "/api/v1/digigold/bank-accounts/{accountId}/disable"
private const val API_PAYMENT_FORM = "api/v1/digigold/payment-form"
private const val API_RESEND_OTP = "/api/v1/digigold/resend-otp"
private const val API_PAYMENT_CONFIRM = "api/v1/digigold/payment-confirm"
private const val API_BUY_INITIATE = "api/v1/digigold/buy/initiate"
private const val API_SELL_INITIATE = "/api/v1/digigold/sell/initiate"
private const val API_SELL_CONFIRM = "/api/v1/digigold/sell/confirm"
private const val API_RATE = "/api/v1/digigold/rate"
private const val API_HISTORY = "/api/v1/digigold/history"
private const val API_NOMINEE = "/api/v1/digigold/nominee"
private const val API_EDIT_NOMINEE = "/api/v1/digigold/nominee/{nominee_id}"
private const val API_CONSENT = "/api/v1/digigold/consent"
private const val API_PERFORM_KYC = "/api/v1/digigold/perform-kyc"

private const val API_CLAIM_GIFT = "api/v1/digigold/gift/claim"

private const val API_INVOICE = "/api/v1/digigold/invoice"

private const val TRANSACTION_ID = "transactionId"
private const val CUSTOMER_ID = "customerId"
private const val FROM_DATE = "fromDate"
private const val TO_DATE = "toDate"
private const val ACCOUNT_ID = "accountId"
private const val NOMINEE_ID = "nominee_id"
private const val ACTION_TYPE = "actionType"

interface DigigoldApi {
    @GET(API_WALLET)
    suspend fun getWallet(): Response<WalletResponse>

    /**
     * This POST sends no request body, and the Any body type means the reply is not mapped to a
     * model.
     */
    @POST(API_CONSENT)
    suspend fun saveConsent(): Response<Any>

    @POST(API_PERFORM_KYC)
    suspend fun performKyc(@Body data: KYCRequest): Response<KYCResponse>

    @POST(API_BANK_ACCOUNTS)
    suspend fun saveBankAccount(@Body data: SaveBankAccountRequest): Response<BankAccount>

    /**
     * This is the paged variant; the overload below sends the same request with neither page nor
     * pageSize.
     */
    @GET(API_BANK_ACCOUNTS)
    suspend fun getBankAccounts(@Query("page") page: Int, @Query("pageSize") pageSize: Int): Response<BankAccountsResponse>

    @GET(API_BANK_ACCOUNTS)
    suspend fun getBankAccounts(): Response<BankAccountsResponse>

    @POST(API_DISABLE_BANK_ACCOUNT)
    suspend fun disableBankAccount(@Path(ACCOUNT_ID) accountId: String): Response<BankAccount>

    @POST(API_PAYMENT_FORM)
    suspend fun paymentForm(@Body data: PaymentFormRequest): Response<PaymentFormResponse>

    @GET(API_RESEND_OTP)
    suspend fun resendOTP(@Query(TRANSACTION_ID) transactionId: String): Response<Any>

    @POST(API_PAYMENT_CONFIRM)
    suspend fun paymentConfirm(@Body data: PaymentConfirmRequest): Response<BuyInitiateResponse>

    @POST(API_CLAIM_GIFT)
    suspend fun claimGift(@Body data: ClaimGiftRequest): Response<ClaimGiftResponse>

    /**
     * These two overloads share one endpoint and differ only in body type, so Kotlin picks the
     * JSON shape, by price or by quantity, from the argument's type.
     */
    @POST(API_SELL_INITIATE)
    suspend fun sellInitiate(@Body data: SellByPriceRequest): Response<SellInitiateResponse>

    @POST(API_SELL_INITIATE)
    suspend fun sellInitiate(@Body data: SellByQuantityRequest): Response<SellInitiateResponse>

    @POST(API_SELL_CONFIRM)
    suspend fun sellConfirm(@Body data: SellConfirmRequest): Response<SellConfirmResponse>

    @GET(API_INVOICE)
    suspend fun getInvoiceUrl(@Query(CUSTOMER_ID) customerId: String, @Query(TRANSACTION_ID) transactionId: String): Response<InvoiceResponse>

    @GET(API_RATE)
    suspend fun getRate(@Query(ACTION_TYPE) actionType: String): Response<RateResponse>

    /**
     * A Kotlin caller that omits pageSize sends 200; the no-argument overload sends neither query.
     */
    @GET(API_TRANSACTIONS)
    suspend fun getTransactions(@Query("page") page: Int, @Query("pageSize") pageSize: Int = 200): Response<TransactionsResponse>

    @GET(API_TRANSACTIONS)
    suspend fun getTransactions(): Response<TransactionsResponse>

    /**
     * As with sellInitiate, the argument type selects the request body shape.
     */
    @POST(API_BUY_INITIATE)
    suspend fun buyInitiate(@Body data: BuyInitiatePriceRequest): Response<BuyInitiateResponse>

    @POST(API_BUY_INITIATE)
    suspend fun buyInitiate(@Body data: BuyInitiateQuantityRequest): Response<BuyInitiateResponse>

    /**
     * Both dates are sent verbatim as query strings, with no formatting applied here.
     */
    @GET(API_HISTORY)
    suspend fun getBuyRateHistory(@Query(FROM_DATE) fromDate: String, @Query(TO_DATE) toDate: String): Response<GoldRateHistoryResponse>

    @GET(API_NOMINEE)
    suspend fun getNominees(): Response<GetNomineeResponse>

    @POST(API_NOMINEE)
    suspend fun addNominee(@Body data: NomineeRequest): Response<NomineeResponse>

    /**
     * Reuses addNominee's NomineeRequest body and names the target nominee in the path.
     */
    @PUT(API_EDIT_NOMINEE)
    suspend fun editNominee(@Path(NOMINEE_ID) nomineeId: String, @Body data: NomineeRequest): Response<NomineeResponse>
}
