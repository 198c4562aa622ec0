/*
 * Carries PAN lookup fields, with @SerializedName mapping JSON keys such as pannumber and respcode
 * onto clearer property names. Parcelable is implemented by hand, so writeToParcel and
 * createFromParcel must keep the same six-field order or values land in the wrong properties.
 */
package com.qualavio.senior.features.cards.senior.card_steps.network.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PanDetailsResponse(

    @SerializedName("pannumber")
    val pan: String,

    @SerializedName("panname")
    val name: String,

    val firstname: String,
    val lastname: String,

    @SerializedName("respcode")
    val responseCode: String,

    @SerializedName("respdesc")
    val responseDesc: String

): Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(pan)
        out.writeString(name)
        out.writeString(firstname)
        out.writeString(lastname)
        out.writeString(responseCode)
        out.writeString(responseDesc)
    }

    class Creator : Parcelable.Creator<PanDetailsResponse> {
        /**
         * Reads the strings back in the exact order they were written; a null read throws
         * NullPointerException through the !! operator.
         */
        override fun createFromParcel(parcel: Parcel): PanDetailsResponse = PanDetailsResponse(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<PanDetailsResponse?> =
            arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, which Android needs to find the Parcelable
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PanDetailsResponse> = Creator()
    }


}
