/*
 * Root of sip_types.json: Gson fills sipGoals from the sipgoals key, and the list or its entries
 * may be null.
 */
package com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class SipGoalsContainer(

	@field:SerializedName("sipgoals")
	val sipGoals: List<SIPJsonData?>? = null
) : Parcelable
