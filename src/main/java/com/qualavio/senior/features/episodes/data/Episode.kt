/*
 * Holds one page of a paged article response mapped by Gson, with that page's rows plus counters
 * for the whole result set.
 */
package com.qualavio.senior.features.episodes.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.entertainment.blog.data.Rows

data class Episode(
    @SerializedName("rows")
    var rows : ArrayList<Rows> = arrayListOf(),
    @SerializedName("total")
    var total : Int,
    @SerializedName("page")
    var page : Int,
    @SerializedName("pageSize")
    var pageSize : Int,
    @SerializedName("totalPages")
    var totalPages : Int
)
