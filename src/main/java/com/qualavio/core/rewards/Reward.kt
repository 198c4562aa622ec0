/*
 * Parcels the id, the name and then the coin count; the parcel constructor reads the same three in
 * the same order, and CREATOR builds rewards and arrays from it.
 */
package com.qualavio.core.rewards

import android.os.Parcel
import android.os.Parcelable

/**
 * A reward that coins can be redeemed for.
 */
data class Reward(
    val _id: String? = null,
    val name: String? = null,
    val coins: Int = 0
) : Parcelable {
    /**
     * coins is a plain Int, so it is read alone with no presence marker before it.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
        parcel.writeInt(coins)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward = Reward(parcel)
        override fun newArray(size: Int): Array<Reward?> = arrayOfNulls(size)
    }
}
