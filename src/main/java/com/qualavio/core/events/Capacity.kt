/*
 * Holds available and total counts, both zero by default, and writes them to a Parcel as two ints
 * that Creator reads back.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Model representing the capacity details of an event.
 */
data class Capacity(
    val available_count: Int = 0,
    val total_count: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(available_count)
        parcel.writeInt(total_count)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Capacity> {
        override fun createFromParcel(parcel: Parcel): Capacity {
            // Reads available_count then total_count, matching the write order; swapping either
            // side would swap the two values.
            return Capacity(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Capacity?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Capacity> = Creator()
    }
}
