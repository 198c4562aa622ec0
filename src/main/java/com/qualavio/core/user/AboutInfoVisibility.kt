/*
 * Holds four flags for which parts of a user's about details are shown, and passes them through a
 * Parcel as ints. Profession defaults to hidden and the other three default to shown.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class AboutInfoVisibility(
        var show_personal_info: Boolean = true,
        var show_emergency_contact: Boolean = true,
        var show_interest: Boolean = true,
        var show_profession: Boolean = false
): Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Boolean is written as 1 or 0, in declaration order.
        parcel.writeInt(if (show_personal_info) 1 else 0)
        parcel.writeInt(if (show_emergency_contact) 1 else 0)
        parcel.writeInt(if (show_interest) 1 else 0)
        parcel.writeInt(if (show_profession) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AboutInfoVisibility> {
            override fun createFromParcel(source: Parcel): AboutInfoVisibility {
                // Arguments are evaluated left to right, so the four reads follow the write order.
                // Any nonzero int reads as true.
                return AboutInfoVisibility(
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0,
                        source.readInt() != 0)
            }

            override fun newArray(size: Int): Array<AboutInfoVisibility?> {
                return arrayOfNulls(size)
            }
        }
    }
}
