/*
 * Retrofit declarations for the card backend, in which each call is a suspend function. Every call
 * except postPaymentData returns Response<T>, so an HTTP error status comes back as an
 * unsuccessful response rather than an exception, and callers must check isSuccessful before
 * reading body(). Query parameter names and paging defaults are shared constants.
 */
package com.qualavio.core.card

import java.util.ArrayList

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Paths beginning with "/" resolve against the host root of the Retrofit base URL and ignore any
 * path the base URL carries.
 */
private const val VIEW_CARD_API = "/api/v1/card/pci_view_card"
private const val SET_PIN_API = "/api/v1/card/pci_set_pin"
private const val DAILY_LIMIT_API = "/api/v1/card/set_daily_limit_preference"
private const val CREATE_ORDER_API = "/api/v1/payment_gateway/order/razorpay"

private const val FETCH_TRANSACTION_API = "/api/v1/card/fetch_transaction"
private const val FETCH_BALANCE_API = "/api/v1/card/fetch_balance"
private const val FETCH_CARD_LIST_API = "/api/v1/card/get_masked_card_list"
private const val FETCH_PREFERENCE_API = "/api/v1/card/fetch_preference"
/**
 * This path has no leading slash, so Retrofit resolves it relative to the base URL's path instead
 * of the host root.
 */
private const val GET_INFO_API = "api/v1/card/get_info"
private const val CARD_BLOCK_API = "/api/v1/card/block"
private const val UPDATE_PREFERENCE_API = "/api/v1/card/update_preference"

/**
 * Kept as a String because it is passed straight into a String query parameter.
 */
const val MAX_PAGE_SIZE = "1000"
const val FORM_DATE = "fromDate"
const val TO_DATE = "toDate"
const val USER = "user"
const val PAGE = "page"
const val PAGE_SIZE = "pageSize"
const val CALLBACK_URL = "callback_url"

interface CardApi {
    /**
     * Retrofit leaves out a query parameter whose value is null, so a null userID sends the
     * request without a user filter.
     */
    @GET(FETCH_CARD_LIST_API)
    suspend fun getMaskedCards(@Query(USER) userID: String?): Response<ArrayList<MaskedCard>>

    @GET(FETCH_PREFERENCE_API)
    suspend fun fetchPreferences(): Response<CardPreferenceResponse>

    @POST(CARD_BLOCK_API)
    suspend fun blockCard(@Body data: CardBlockRequest): Response<CardUpdateResponse>

    /**
     * When callers leave page and pageSize out, they get page 1 with up to 1000 rows. Larger
     * ranges need explicit paging.
     */
    @GET(FETCH_TRANSACTION_API)
    suspend fun fetchTransactions(
        @Query(FORM_DATE) fromDate: String,
        @Query(TO_DATE) toDate: String,
        @Query(PAGE) page: String = "1",
        @Query(PAGE_SIZE) pageSize: String = MAX_PAGE_SIZE
    ): Response<CardTransactionsResponse>

    /**
     * Same endpoint as the previous overload, with an added user query parameter.
     */
    @GET(FETCH_TRANSACTION_API)
    suspend fun fetchTransactions(
        @Query(USER) user: String,
        @Query(FORM_DATE) fromDate: String,
        @Query(TO_DATE) toDate: String,
        @Query(PAGE) page: String = "1",
        @Query(PAGE_SIZE) pageSize: String = MAX_PAGE_SIZE
    ): Response<CardTransactionsResponse>

    /**
     * The callback URL goes as a query value, and Retrofit URL-encodes it.
     */
    @GET(SET_PIN_API)
    suspend fun setPin(@Query(CALLBACK_URL) callbackUrl: String): Response<CardSetPinResponse>

    @GET(VIEW_CARD_API)
    suspend fun viewCard(@Query(CALLBACK_URL) callbackUrl: String): Response<ViewCardResponse>

    @POST(DAILY_LIMIT_API)
    suspend fun setDailyLimit(@Body data: DailyCardLimitRequest): Response<CardUpdateResponse>

    @POST(GET_INFO_API)
    suspend fun getInfo(@Body data: CardInfoRequest): Response<CardInfoResponse>

    @GET(FETCH_BALANCE_API)
    suspend fun fetchBalance(@Query(USER) userID: String?): Response<CardBalanceResponse>

    /**
     * Overload with no user parameter, which is the same request as passing null to the other
     * fetchBalance.
     */
    @GET(FETCH_BALANCE_API)
    suspend fun fetchBalance(): Response<CardBalanceResponse>

    @POST(CREATE_ORDER_API)
    suspend fun createOrder(@Body data: CardOrderRequest): Response<CardOrderResponse>

    @POST(UPDATE_PREFERENCE_API)
    suspend fun updatePreference(@Body data: CardUpdatePreferenceRequest): Response<CardUpdateResponse>

    @POST
    suspend fun postPaymentData(
        @Url url: String,
        @Body paymentNotify: CardPaymentNotify
    ): ResponseBody
}
