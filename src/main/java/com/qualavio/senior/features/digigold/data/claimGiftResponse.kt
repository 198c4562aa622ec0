/*
 * Sends a claim-gift request for one transaction and returns only the response body, which may be
 * null.
 */
package com.qualavio.senior.features.digigold.data

import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftRequest
import com.qualavio.senior.features.digigold.data.buy.DigiGoldClaimGiftResponse

suspend fun DigiGoldRepository.claimGiftResponse(transactionId: String): DigiGoldClaimGiftResponse? {

    val goldRedeemClaim =
        api.buyGoldClaimGift(DigiGoldClaimGiftRequest(transactionId))
    // The response's status and headers are dropped here, so callers see only the body or null.
    return goldRedeemClaim.body()
}
