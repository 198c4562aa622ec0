/*
 * Carries a contact's nullable name and phone through an Android Parcel.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class EmergencyContact(val name: String?, val phone: String?) : Parcelable {

    /**
     * The name is written before the phone. createFromParcel reads in the same order, so changing
     * only one side would swap the two values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<EmergencyContact> {
        override fun createFromParcel(parcel: Parcel): EmergencyContact {
            return EmergencyContact(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EmergencyContact?> {
            return arrayOfNulls(size)
        }
    }
}
