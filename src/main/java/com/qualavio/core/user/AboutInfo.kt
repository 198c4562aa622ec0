/*
 * Carries a user's about details and flattens them into an Android Parcel and back. writeToParcel
 * and CREATOR.createFromParcel must handle the same fields in the same order, because a Parcel
 * stores no field names. Each emergency contact is handed to EmergencyContact's own parcel code.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class AboutInfo(
        var blood_group: String? = null,
        var height: String? = null,
        var weight: String? = null,
        var interest: List<String>? = null,
        var profession: List<String>? = null,
        var emergency_contact: List<EmergencyContact>? = null
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(blood_group)
        parcel.writeString(height)
        parcel.writeString(weight)
        parcel.writeStringList(interest)
        parcel.writeStringList(profession)
        // A null contact list is written as a single 0 marker. Otherwise the code writes a 1
        // marker, the element count and then each contact, so an empty list (1, 0) stays distinct
        // from null.
        if (emergency_contact == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(emergency_contact!!.size)
            for (emergencyContact in emergency_contact!!) {
                emergencyContact.writeToParcel(parcel, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AboutInfo> {
            override fun createFromParcel(source: Parcel): AboutInfo {
                val blood_group = source.readString()
                val height = source.readString()
                val weight = source.readString()
                // createStringArrayList reads what writeStringList wrote and gives back null for a
                // list written as null.
                val interest = source.createStringArrayList()
                val profession = source.createStringArrayList()
                // This mirrors the marker from writeToParcel: 0 restores null, and any other value
                // means a count follows. For example, 1 and 2 followed by two contacts rebuilds a
                // two-element list.
                val emergency_contact: MutableList<EmergencyContact>? = if (source.readInt() == 0) {
                    null
                } else {
                    val emergencyContactCount = source.readInt()
                    val emergencyContactList = mutableListOf<EmergencyContact>()
                    for (i in 0 until emergencyContactCount) {
                        val emergencyContact = EmergencyContact.CREATOR.createFromParcel(source)
                        emergencyContactList.add(emergencyContact)
                    }
                    emergencyContactList
                }
                return AboutInfo(
                        blood_group,
                        height,
                        weight,
                        interest,
                        profession,
                        emergency_contact)
            }

            override fun newArray(size: Int): Array<AboutInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
