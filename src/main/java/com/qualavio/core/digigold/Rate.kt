/*
 * Carries a rate entry as seven nullable strings and lets it cross an Android Parcel:
 * writeToParcel writes them in declaration order, and CREATOR rebuilds a Rate through the Parcel
 * constructor, reading them back in that same order.
 */
package com.qualavio.core.digigold

import android.os.Parcel
import android.os.Parcelable

data class Rate(
    val expiredAt: String?,
    val id: String?,
    val productName: String?,
    val purityPercentage: String?,
    val tax: String?,
    val type: String?,
    val value: String?
) : Parcelable {
    /**
     * Parcel strings are positional, so these reads must match writeToParcel's order; swapping one
     * puts values into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiredAt)
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(purityPercentage)
        parcel.writeString(tax)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate = Rate(parcel)
        override fun newArray(size: Int): Array<Rate?> = arrayOfNulls(size)
    }
}
