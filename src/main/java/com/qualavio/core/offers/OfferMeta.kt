/*
 * Parcels the nullable type as one string, which the parcel constructor reads back through
 * CREATOR; newArray only sizes an array of nulls.
 */
package com.qualavio.core.offers

import android.os.Parcel
import android.os.Parcelable

/**
 * Extra data of an offer, e.g. its type.
 */
data class OfferMeta(
    val type: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OfferMeta> {
        override fun createFromParcel(parcel: Parcel): OfferMeta = OfferMeta(parcel)
        override fun newArray(size: Int): Array<OfferMeta?> = arrayOfNulls(size)
    }
}
