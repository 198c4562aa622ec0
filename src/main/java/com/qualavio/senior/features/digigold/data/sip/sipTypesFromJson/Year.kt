package com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The target-year page texts of a goal; both fields stay null when their JSON key is absent.
 */
@Parcelize
data class Year(

	@field:SerializedName("description")
	val description: String? = null,

	@field:SerializedName("title")
	val title: String? = null
) : Parcelable
