/*
 * Wraps the CardApi delivery-details call in BaseRepository's safeApiCall and reduces the
 * ResponseResult to a plain body or null.
 */
package com.qualavio.senior.features.cards.senior.card_in_delivery_page.network

import com.qualavio.senior.core.BaseRepository
import com.qualavio.senior.core.network.ResponseResult
import com.qualavio.senior.features.cards.child.network.model.UserInfoResponse
import com.qualavio.senior.features.cards.senior.network.CardApi

class CardDeliveryDetailRepository(val api: CardApi) : BaseRepository() {

    suspend fun getDeliveryDetails(awb: String): UserInfoResponse? {
        val result = safeApiCall { api.getDeliveryDetails(awb) }
        // Only a Success yields data, and every other ResponseResult returns null.
        if (result is ResponseResult.Success)
            return result.data.body()

        return null
    }
}
