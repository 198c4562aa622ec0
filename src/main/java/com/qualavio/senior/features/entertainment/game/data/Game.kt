/*
 * Holds one page of rows from the games endpoint, with each JSON key mapped by Gson.
 */
package com.qualavio.senior.features.entertainment.game.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.entertainment.blog.data.Rows

/**
 * Only rows has a default; each paging count must be passed.
 */
data class Game(
    @SerializedName("rows") var rows: ArrayList<Rows> = arrayListOf(),
    @SerializedName("total") var total: Int,
    @SerializedName("page") var page: Int,
    @SerializedName("pageSize") var pageSize: Int,
    @SerializedName("totalPages") var totalPages: Int
)
