package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable

/**
 * The reward an event is linked to, without its meta; live_time is an ISO instant.
 */
data class RewardWithoutMeta(
    val _id: String,
    val live_time: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(live_time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardWithoutMeta> {
        override fun createFromParcel(parcel: Parcel): RewardWithoutMeta = RewardWithoutMeta(parcel)
        override fun newArray(size: Int): Array<RewardWithoutMeta?> = arrayOfNulls(size)
    }
}
