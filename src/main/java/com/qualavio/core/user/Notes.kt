/*
 * Carries two nullable strings, plan and user, through an Android Parcel by writing and reading
 * them in the same order.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class Notes(val plan: String?,
                 val user: String?) : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(plan)
        out.writeString(user)
    }

    class Creator : Parcelable.Creator<Notes> {
        override fun createFromParcel(parcel: Parcel): Notes {
            // The first string read becomes plan and the second becomes user, which matches the
            // order writeToParcel writes them.
            return Notes(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Notes?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Notes> = Creator()
    }

}
