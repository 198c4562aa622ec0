package com.qualavio.senior.features.events.data.reward

/** Answer of GET /api/v1/reward?event_id=: the rewards of one event. */
data class RewardByIdResponse(
    val rows: List<RewardWithoutMeta>? = null,
    val count: Int? = null,
)
