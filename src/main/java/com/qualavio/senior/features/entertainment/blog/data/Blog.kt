/*
 * Holds one page of blog articles as Gson maps it from the response: the rows plus total, page,
 * pageSize and totalPages counters.
 */
package com.qualavio.senior.features.entertainment.blog.data

import com.google.gson.annotations.SerializedName

data class Blog(
    @SerializedName("rows")
    var rows: ArrayList<Rows> = arrayListOf(),
    @SerializedName("total")
    var total: Int,
    @SerializedName("page")
    var page: Int,
    @SerializedName("pageSize")
    var pageSize: Int,
    @SerializedName("totalPages")
    var totalPages: Int
)
