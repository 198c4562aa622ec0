/*
 * Gson model of one page of article results: the rows plus the server's counters for total items,
 * current page, page size and page count.
 */
package com.qualavio.senior.features.entertainment.video.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.entertainment.blog.data.Rows
import java.util.ArrayList

data class Video (
    @SerializedName("rows"       ) var rows       : ArrayList<Rows> = arrayListOf(),
    @SerializedName("total"      ) var total      : Int,
    @SerializedName("page"       ) var page       : Int,
    @SerializedName("pageSize"   ) var pageSize   : Int,
    @SerializedName("totalPages" ) var totalPages : Int
)
