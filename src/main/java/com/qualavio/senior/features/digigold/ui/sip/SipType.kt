/*
 * Parcelable SIP type record, with the Parcelable code generated by kotlinx.parcelize; screen and
 * type are optional and thumbnail is an Int.
 */
package com.qualavio.senior.features.digigold.ui.sip

import android.os.Parcelable
import com.qualavio.senior.features.digigold.data.sip.sipTypesFromJson.Screen
import kotlinx.parcelize.Parcelize

@Parcelize
data class SipType(
    var id: Int,
    var screen: Screen? = null,
    var type: String? = null,
    var thumbnail: Int,
) : Parcelable
