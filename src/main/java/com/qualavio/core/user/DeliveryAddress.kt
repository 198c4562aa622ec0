/*
 * Holds an optional postal address and moves it through an Android Parcel using CREATOR.
 * writeToParcel and createFromParcel must handle the five strings in the same order, because a
 * Parcel is read by position and carries no field names.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class DeliveryAddress(
    val address1: String? = null,
    val address2: String? = null,
    val state: String? = null,
    val city: String? = null,
    val zip: String? = null
) : Parcelable {

    /**
     * The order is address1, address2, state, city, zip. A null field is written as a null string
     * and comes back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(state)
        parcel.writeString(city)
        parcel.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryAddress> {
        override fun createFromParcel(parcel: Parcel): DeliveryAddress {
            return DeliveryAddress(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<DeliveryAddress?> {
            return arrayOfNulls(size)
        }
    }
}
