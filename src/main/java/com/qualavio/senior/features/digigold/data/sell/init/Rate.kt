/*
 * Holds a rate's seven nullable string fields and makes the class Parcelable by hand.
 * writeToParcel writes the fields in declaration order, and createFromParcel reads them back in
 * that same order. A Parcel has no field names, so the two methods must stay in step. Reordering
 * or adding a field in only one of them shifts every later value into the wrong property.
 */
package com.qualavio.senior.features.digigold.data.sell.init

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

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expiredAt)
        parcel.writeString(id)
        parcel.writeString(productName)
        parcel.writeString(purityPercentage)
        parcel.writeString(tax)
        parcel.writeString(type)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Rate> {
        override fun createFromParcel(parcel: Parcel): Rate {
            // Each readString fills the constructor parameter at the same position as its matching
            // write, and a null string read back stays null.
            return Rate(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Rate?> {
            return arrayOfNulls(size)
        }
    }
}
