/*
 * One Gson-parsed entry of the sip_types.json sipgoals list: order drives sorting and becomes the
 * SipType id, while type and thumbnail are normalised before use.
 */
package com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SIPJsonData(

	@field:SerializedName("order")
	val order: Int? = null,

	@field:SerializedName("screen")
	val screen: Screen? = null,

	@field:SerializedName("thumbnail")
	val thumbnail: String? = null,

	@field:SerializedName("type")
	val type: String? = null
) : Parcelable
