package com.qualavio.senior.features.travel.code.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Model for the whole JSON response from the API
 */
data class TravelDataResponse(
    val page: Int,
    val pageSize: Int,
    val rows: List<Row>,
    val total: Int,
    val totalPages: Int
) {
    /**
     * Model for each row in the response.
     */
    @Parcelize
    data class Row(
        val localId: String = UUID.randomUUID().toString(),
        val __tenant: String,
        val _id: String,
        val author: String,
        val created_at: String,
        val date: String,
        val description: String,
        val images: List<String>,
        val is_deleted: Boolean,
        val link: String,
        val tags: List<String>,
        val title: String,
        val type: String,
        val updated_at: String,
        val video_link: String,
        val end_time: String?,
        val meta: Meta? = null
    ) : Parcelable {

        /**
         * Optional extra data of a row
         */
        @Parcelize
        data class Meta(
            val sold_out_link: String? = null
        ) : Parcelable
    }
}
