/*
 * Declares the Retrofit endpoints for user metadata, card balance and card lists, card info, elder
 * registration, invitations, card registration and the board. Every call is a suspend function.
 * All but registerCard return a retrofit Response, so HTTP error codes arrive as values the caller
 * inspects rather than as exceptions.
 */
package com.qualavio.senior.features.cards.child.network

import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.BoardDetails
import com.qualavio.senior.features.cards.child.network.model.UserMetaInfoResponse
import com.qualavio.senior.features.cards.child.network.model.invite.InviteRequest
import com.qualavio.senior.features.cards.child.network.model.invite.InviteResponse
import com.qualavio.senior.features.cards.child.network.model.masked_card_list.GetMaskedCardListResponse
import com.qualavio.senior.features.cards.child.network.model.register_card.RegisterCardRequest
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderRequest
import com.qualavio.senior.features.cards.child.network.model.register_elder.RegisterElderResponse
import com.qualavio.senior.features.cards.senior.network.model.CardInfoRequest
import com.qualavio.senior.features.cards.senior.network.model.cardInfo.CardInfoResponseNew

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CardApi {

    /**
     * getUserInfo and getMeta post the same form field to the same endpoint and return the same
     * type.
     */
    @FormUrlEncoded
    @POST("/api/v1/user/get_meta")
    suspend fun getUserInfo(
        @Field("mobile") mobile: String
    ): Response<UserMetaInfoResponse?>

    @FormUrlEncoded
    @POST("/api/v1/user/get_meta")
    suspend fun getMeta(
        @Field("mobile") mobile: String,
    ): Response<UserMetaInfoResponse?>

    /**
     * The user id travels as the "user" query parameter, for example ?user=42.
     */
    @GET("/api/v1/card/fetch_balance")
    suspend fun fetchBalance(
        @Query("user") userID: String
    ): Response<Balance>

    @GET("/api/v1/card/get_masked_card_list")
    suspend fun getMaskedCardList(
        @Query("user") userID: String
    ): Response<GetMaskedCardListResponse>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path instead
     * of the host root like the other endpoints.
     */
    @POST("api/v1/card/get_info")
    suspend fun getCardInfo(
        @Body data: CardInfoRequest
    ): Response<CardInfoResponseNew>

    @POST("/api/v1/user/register_user")
    suspend fun registerElder(
        @Body data: RegisterElderRequest
    ): Response<RegisterElderResponse>

    @POST("/api/v1/user/invite")
    suspend fun inviteUser(
        @Body data: InviteRequest
    ): Response<InviteResponse>


    /**
     * Returns the bare ResponseBody, so a non-2xx status is thrown as an HttpException and the
     * caller must close the body it receives.
     */
    @POST("/api/v1/card/register")
    suspend fun registerCard(
        @Body data: RegisterCardRequest
    ): ResponseBody

    /**
     * No query, field or body is sent with this request.
     */
    @GET("/api/v1/user/board")
    suspend fun getBoardInfo(
    ): Response<BoardDetails>
}
