/*
 * Holds one page of show results as Gson reads it from the JSON response: the items in rows, plus
 * paging counts.
 */
package com.qualavio.senior.features.entertainment.retroTv.data

import com.google.gson.annotations.SerializedName
import com.qualavio.senior.features.entertainment.blog.data.Rows

data class Show(

	@field:SerializedName("rows")
	var rows: ArrayList<Rows> = arrayListOf(),

	@field:SerializedName("total")
	var total: Int,

	@field:SerializedName("page")
	var page: Int,

	@field:SerializedName("pageSize")
	var pageSize: Int,

	@field:SerializedName("totalPages")
	var totalPages: Int
)
