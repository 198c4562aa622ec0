/*
 * Wraps CardApi and AuthApi for the card screens. Most methods forward one call unchanged and
 * return the retrofit Response. inviteUser, registerCard and getBoardInfo run through
 * BaseRepository.safeApiCall and turn any result other than Success into null. The forwarding
 * methods do not catch anything, so exceptions from their calls reach the caller, while the
 * wrapped ones leave that handling to safeApiCall.
 */
package com.qualavio.senior.features.cards.child.network

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.auth.data.AuthApi
import com.qualavio.senior.features.cards.child.network.model.Balance
import com.qualavio.senior.features.cards.child.network.model.BoardDetails
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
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

class CardRepository(
    val api: CardApi,
    private val authApi: AuthApi
) : BaseRepository() {

    suspend fun getUserInfo(mobile: String): Response<UserMetaInfoResponse?> {
        return api.getUserInfo(mobile)
    }

    suspend fun fetchBalance(user: String): Response<Balance> = api.fetchBalance(user)

    suspend fun getMaskedCardList(user: String): Response<GetMaskedCardListResponse> = api.getMaskedCardList(user)

    /**
     * Unlike getUserInfo, this goes to AuthApi and returns its UserInfoResponse rather than the
     * meta response.
     */
    suspend fun getUserInfoFull(mobile: String): Response<UserInfoResponse> {
        return authApi.getUserInfo(mobile)
    }

    suspend fun registerElder(data: RegisterElderRequest): Response<RegisterElderResponse> =
        api.registerElder(data)

    suspend fun inviteUser(data: InviteRequest): InviteResponse? {
        // A Success whose body is null and any failure both give null, so callers cannot tell them
        // apart.
        return when (val result = safeApiCall {
            api.inviteUser(data)
        }) {
            is ResponseResult.Success -> result.data.body()
            else -> null
        }
    }

    suspend fun registerCard(data: RegisterCardRequest): ResponseBody? {
        when (val result = safeApiCall {
            api.registerCard(data)
        }) {
            is ResponseResult.Success -> {
                // The body is handed over unread, so the caller owns it and must close it.
                return result.data
            }
            else -> {
                return null
            }
        }
    }

    suspend fun getBoardInfo(): Response<BoardDetails>? {
        // Success carries the Response itself, so callers still need to check its status and body.
        return when (val result = safeApiCall {
            api.getBoardInfo()
        }) {
            is ResponseResult.Success -> result.data
            else -> null
        }
    }

    /**
     * Uses the same endpoint and field as getUserInfo.
     */
    suspend fun getMeta(mobile: String): Response<UserMetaInfoResponse?> {
        return api.getMeta(mobile)
    }

    suspend fun getCardInfo(mobile: String): Response<CardInfoResponseNew> {
        // The mobile number is wrapped in CardInfoRequest and sent as the request body.
        return api.getCardInfo(CardInfoRequest(mobile))
    }
}
