/*
 * Wraps an AadhaarDetails with response code, description and rrn strings plus a mutable handled
 * flag, all parcelled together. The nested details are written inline at the start of the parcel,
 * so they must be read first.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data

import android.os.Parcel
import android.os.Parcelable

data class AadharDataResponse(
    val aadhaar_details: AadhaarDetails,
    val respcode: String,
    val respdesc: String,
    val rrn: String,
    var handled: Boolean = false
) : Parcelable {

    /**
     * The order must mirror writeToParcel: the nested createFromParcel reads all seventeen detail
     * strings before respcode is read.
     */
    constructor(parcel: Parcel) : this(
        aadhaar_details = AadhaarDetails.createFromParcel(parcel),
        respcode = parcel.readString()!!,
        respdesc = parcel.readString()!!,
        rrn = parcel.readString()!!,
        handled = parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        aadhaar_details.writeToParcel(parcel, flags)
        parcel.writeString(respcode)
        parcel.writeString(respdesc)
        parcel.writeString(rrn)
        // handled is written as 1 or 0, and reading treats any nonzero int as true.
        parcel.writeInt(if (handled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AadharDataResponse> {
        override fun createFromParcel(parcel: Parcel): AadharDataResponse {
            return AadharDataResponse(parcel)
        }

        override fun newArray(size: Int): Array<AadharDataResponse?> {
            return arrayOfNulls(size)
        }
    }
}
