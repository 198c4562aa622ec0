/*
 * Request body naming the gift transaction to claim through DigigoldApi.claimGift.
 */
package com.qualavio.core.digigold

data class ClaimGiftRequest(val transactionId: String)
