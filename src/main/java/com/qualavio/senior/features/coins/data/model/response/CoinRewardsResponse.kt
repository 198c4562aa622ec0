package com.qualavio.senior.features.coins.data.model.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One page of rewards that coins can buy (GET /api/v1/reward). */
data class CoinRewardsResponse(
    val rows: List<Row> = emptyList(),
    val count: Int = 0,
    val page: Int = 0,
) {
    /** One reward (or one variant of it); handed to the detail and delivery screens. */
    @Parcelize
    data class Row(
        val _id: String = "",
        val type: String = "",
        val title: String? = null,
        val display_name: String? = null,
        val description: String? = null,
        val coins_required: Int = 0,
        val images: List<String> = emptyList(),
        var tags: List<String> = emptyList(),
        val capacity: Capacity = Capacity(),
        val live_time: String? = null,
        val launch_time: String? = null,
        val end_time: String? = null,
        val created_at: String? = null,
        val is_deleted: Boolean = false,
    ) : Parcelable

    /** How many of a reward there are and how many are left. */
    @Parcelize
    data class Capacity(
        val total_count: Int = 0,
        val available_count: Int = 0,
    ) : Parcelable
}
