/*
 * Display content of one SIP entry, parsed by Gson from its screen object and passed on unchanged
 * as SipType.screen; every field defaults to null when its key is missing.
 */
package com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Screen(

	@field:SerializedName("amount")
	val amount: Amount? = null,

	@field:SerializedName("bannerURL")
	val bannerURL: String? = null,

	@field:SerializedName("caption")
	val caption: String? = null,

	@field:SerializedName("title")
	val title: String? = null,

	@field:SerializedName("year")
	val year: Year? = null
) : Parcelable
