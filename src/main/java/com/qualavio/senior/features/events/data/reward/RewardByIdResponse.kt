package com.qualavio.senior.features.events.data.reward

/**
 * Rewards of an event (/api/v1/reward?event_id=).
 */
data class RewardByIdResponse(
    val rows: List<RewardWithoutMeta>?,
    val total: Int,
    val page: Int,
    val pageSize: Int,
    val totalPages: Int
)
