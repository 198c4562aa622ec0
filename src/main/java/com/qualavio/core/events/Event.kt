/*
 * Holds one event's details and makes it Parcelable: writeToParcel flattens the fields in
 * constructor order, and Creator rebuilds an Event by reading them back in that same order.
 * Strings and ints share one untagged stream, so any added, removed or reordered field must change
 * both methods together. Only registration_end_time may be null; every other string is read with
 * !!, so a null there throws on read.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable

/**
 * Data model representing an event.
 */
data class Event(
    val _id: String,
    val created_at: String,
    val description: String,
    val end_time: String,
    val fee_dollars: Int,
    val coins_required: Int,
    val image_url: String,
    val is_deleted: Boolean,
    val link: String,
    val name: String,
    val platform: String,
    val registration_end_time: String?,
    val start_time: String,
    val updated_at: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write fields in same order as constructor
        parcel.writeString(_id)
        parcel.writeString(created_at)
        parcel.writeString(description)
        parcel.writeString(end_time)
        parcel.writeInt(fee_dollars)
        parcel.writeInt(coins_required)
        parcel.writeString(image_url)
        parcel.writeInt(if (is_deleted) 1 else 0) // boolean to int
        parcel.writeString(link)
        parcel.writeString(name)
        parcel.writeString(platform)
        // writeString accepts null, and readString returns it as null on the reading side.
        parcel.writeString(registration_end_time)
        parcel.writeString(start_time)
        parcel.writeString(updated_at)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<Event> {
        override fun createFromParcel(parcel: Parcel): Event {
            // For example, fee_dollars and coins_required are the fifth and sixth values, read by
            // the two readInt calls that follow end_time.
            return Event(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0, // boolean serialized as int
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = Creator()
    }
}
