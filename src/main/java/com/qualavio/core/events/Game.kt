/*
 * Parcels a nullable spot count: writeToParcel puts a presence int first and then the value, and
 * the parcel constructor reads them in that same order.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Set when the event is a game; spots is how many players it takes.
 */
data class Game(
    @SerializedName("spots") val spots: Int? = 0
) : Parcelable {
    /**
     * A leading 0 means null and the second read is skipped; e.g. spots 4 is written as 1 then 4
     * and read back as 4.
     */
    constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (spots == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(spots) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Game> {
        override fun createFromParcel(parcel: Parcel): Game = Game(parcel)
        override fun newArray(size: Int): Array<Game?> = arrayOfNulls(size)
    }
}
