/*
 * Declares the Retrofit endpoints for user info, card state, PIN and card viewing, preferences,
 * transactions, balance, masked cards and payment orders. Every method is a suspend function. All
 * but postPaymentData return Response, so callers can read the HTTP code and error body. Paths
 * come from the companion constants. A path that starts with "/" resolves from the host root and
 * ignores any path in the base URL, while a relative path is appended to the base URL's path.
 */
package com.qualavio.senior.features.cards.senior.network

import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.senior.network.model.CardInfoRequest
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateRequest
import com.qualavio.senior.features.cards.senior.network.model.CardUpdateResponse
import com.qualavio.senior.features.cards.senior.network.model.DailyLimitRequest
import com.qualavio.senior.features.cards.senior.network.model.OrderRequest
import com.qualavio.senior.features.cards.senior.network.model.OrderResponse
import com.qualavio.senior.features.cards.senior.network.model.PinResponse
import com.qualavio.senior.features.cards.senior.network.model.PreferenceResponse
import com.qualavio.senior.features.cards.senior.network.model.UpdatePreferenceRequest
import com.qualavio.senior.features.cards.senior.network.model.ViewCardResponse
import com.qualavio.senior.features.cards.senior.network.model.cardInfo.CardInfoResponseNew
import com.qualavio.senior.features.cards.senior.passbook.network.model.PassbookPagingResponse
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface CardApi {
    companion object{
        const val LOAD = "LOAD"
        const val CHILD_LOAD = "CHILD-LOAD"
        const val FETCH_META_DATA_API = "/api/v1/user/get_meta"
        const val SET_DAILY_LIMIT_API = "/api/v1/card/set_daily_limit_preference"
        /**
         * Unlike the other paths, this one has no leading slash, so it resolves relative to the
         * base URL's path.
         */
        const val FETCH_CARD_DATA_API = "api/v1/card/get_info"
        const val UPDATE_CARD_API = "/api/v1/card/block"
        const val VIEW_CARD_API = "/api/v1/card/pci_view_card"
        const val SET_CARD_PIN_API = "/api/v1/card/pci_set_pin"
        const val FETCH_PREFERENCE_API = "/api/v1/card/fetch_preference"
        const val UPDATE_PREFERENCE_API = "/api/v1/card/update_preference"
        const val FETCH_TRANSACTION_API = "/api/v1/card/fetch_transaction"
        const val FETCH_BALANCE_API = "/api/v1/card/fetch_balance"
        const val FETCH_MASKED_CARD_LIST_API = "/api/v1/card/get_masked_card_list"
        const val CREATE_ORDER_API = "/api/v1/payment_gateway/order/razorpay"
        const val TRACK_ORDER_API = "/api/v1/card/track_order"
        /**
         * The form field name that getMeta and getUserInfo send.
         */
        const val MOBILE = "mobile"
    }

    @POST(FETCH_META_DATA_API)
    @FormUrlEncoded
    suspend fun getMeta(@Field(MOBILE) mobile: String): Response<UserMetaInfoResponse>

    /**
     * This path is written inline rather than taken from a companion constant.
     */
    @POST("/api/v1/user/get_info")
    @FormUrlEncoded
    suspend fun getUserInfo(@Field(MOBILE) mobile: String): Response<UserInfoResponse>

    /**
     * Sends the awb value as a query parameter on a GET request.
     */
    @GET(TRACK_ORDER_API)
    suspend fun getDeliveryDetails(@Query("awb") awb: String): Response<UserInfoResponse>

    @POST(UPDATE_CARD_API)
    suspend fun updateCard(
        @Body data: CardUpdateRequest
    ): Response<CardUpdateResponse>

    @POST(FETCH_CARD_DATA_API)
    suspend fun getCardInfo(
        @Body data: CardInfoRequest
    ): Response<CardInfoResponseNew>

    /**
     * Retrofit URL-encodes callbackUrl when it adds it as the callback_url query value.
     */
    @GET(VIEW_CARD_API)
    suspend fun viewCard(@Query("callback_url") callbackUrl: String): Response<ViewCardResponse>

    @GET(SET_CARD_PIN_API)
    suspend fun setPin(@Query("callback_url") callbackUrl: String): Response<PinResponse>

    @GET(FETCH_PREFERENCE_API)
    suspend fun fetchPreferences(): Response<PreferenceResponse>

    /**
     * When only the dates are given, the defaults add page=1&pageSize=1000 as string query values,
     * next to the user filter.
     */
    @GET(FETCH_TRANSACTION_API)
    suspend fun fetchSeniorTransaction(
        @Query("user") user: String,
        @Query("fromDate") fromDate : String,
        @Query("toDate") toDate : String,
        @Query("page") page: String="1",
        @Query("pageSize") pageSize: String="1000",

        ): Response<PassbookPagingResponse>

    /**
     * Calls the same endpoint as fetchSeniorTransaction but sends no user parameter.
     */
    @GET(FETCH_TRANSACTION_API)
    suspend fun fetchTransaction(
        @Query("fromDate") fromDate : String,
        @Query("toDate") toDate : String,
        @Query("page") page: String="1",
        @Query("pageSize") pageSize: String="1000",

        ): Response<PassbookPagingResponse>

    /**
     * Kotlin overloads this method. This version sends no query parameters, and the next one adds
     * user=<userID> on the same path.
     */
    @GET(FETCH_BALANCE_API)
    suspend fun fetchBalance(): Response<Balance>

    @GET(FETCH_BALANCE_API)
    suspend fun fetchBalance(
        @Query("user") userID: String
    ): Response<Balance>

    /**
     * Takes the user id as a query parameter, the same way the balance overload does.
     */
    @GET(FETCH_MASKED_CARD_LIST_API)
    suspend fun getMaskedCardList(
        @Query("user") userID: String
    ): Response<GetMaskedCardListResponse>

    /**
     * Card update, daily limit and preference posts all return a CardUpdateResponse body.
     */
    @POST(SET_DAILY_LIMIT_API)
    suspend fun setDailyLimit(@Body data: DailyLimitRequest): Response<CardUpdateResponse>

    @POST(UPDATE_PREFERENCE_API)
    suspend fun updatePreference(@Body data: UpdatePreferenceRequest): Response<CardUpdateResponse>

    @POST(CREATE_ORDER_API)
    suspend fun createOrder(@Body data: OrderRequest): Response<OrderResponse>

    @POST
    suspend fun postPaymentData(@Url url: String, @Body paymentNotify: PaymentNotify): ResponseBody
}
