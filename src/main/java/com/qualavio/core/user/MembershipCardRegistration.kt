/*
 * Holds a card registration with a name, photo URL, locked state and an optional delivery address,
 * and moves it through an Android Parcel. The address is written inline after a presence flag, so
 * the reader and the writer must agree on field order.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class MembershipCardRegistration(
    var full_name: String? = null,
    var photo_url: String? = null,
    val islocked: Boolean = false,
    var delivery_address: DeliveryAddress? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(full_name)
        parcel.writeString(photo_url)
        // The Boolean is written as an int, 1 for true and 0 for false. The reader treats any
        // non-zero value as true.
        parcel.writeInt(if(islocked) 1 else 0)
        // A missing address is marked by a single 0. A 1 is followed by the address's five
        // strings.
        if(delivery_address == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            delivery_address?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MembershipCardRegistration> {
        override fun createFromParcel(parcel: Parcel): MembershipCardRegistration {
            return MembershipCardRegistration(
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else DeliveryAddress.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<MembershipCardRegistration?> {
            return arrayOfNulls(size)
        }
    }
}
