/*
 * Carries one flag across a Parcel: writeToParcel stores it as an int, and the parcel constructor,
 * reached through CREATOR, reads it back.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable

/**
 * card is true when the event is featured as a card.
 */
data class FeaturedEvent(val card: Boolean) : Parcelable {
    /**
     * Any nonzero int counts as true, so the 1 and 0 written below round-trip exactly.
     */
    constructor(parcel: Parcel) : this(parcel.readInt() != 0)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (card) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FeaturedEvent> {
        override fun createFromParcel(parcel: Parcel): FeaturedEvent = FeaturedEvent(parcel)
        override fun newArray(size: Int): Array<FeaturedEvent?> = arrayOfNulls(size)
    }
}
