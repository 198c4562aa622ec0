package com.qualavio.senior.features.events.data.reward

import android.os.Parcel
import android.os.Parcelable

/**
 * The reward an event gives (event "reward"): its id and when it goes live. The parcel holds the
 * two strings in this order.
 */
data class RewardWithoutMeta(
    @get:JvmName("idValue") val _id: String? = null,
    val live_time: String? = null,
) : Parcelable {

    fun get_id(): String? = _id

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(live_time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardWithoutMeta> {
        override fun createFromParcel(parcel: Parcel): RewardWithoutMeta =
            RewardWithoutMeta(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<RewardWithoutMeta?> = arrayOfNulls(size)
    }
}
