/*
 * Holds one page of reward rows with its paging counts, and lets it travel in an Android Parcel.
 * The secondary constructor reads fields in the order writeToParcel writes them: page, pageSize, a
 * presence flag, then size and items, then total and totalPages. Changing one side without the
 * other shifts every later field.
 */
package com.qualavio.core.rewards

import android.os.Parcel
import android.os.Parcelable

data class RewardResponse (
    val page: Int = 0,
    val pageSize: Int = 0,
    var rows: List<Reward>? = null,
    val total: Int = 0,
    val totalPages: Int = 0
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        // A leading 0 marks a null list; otherwise the size and the items follow.
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Reward.CREATOR.createFromParcel(parcel) },
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        val list = rows
        if (list == null) {
            parcel.writeInt(0)
        } else {
            // Writing 1 for a present list keeps an empty list empty after a round trip instead of
            // turning it into null.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (reward in list) {
                // The constructor reads back exactly list.size items through Reward.CREATOR.
                reward.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(total)
        parcel.writeInt(totalPages)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through a static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<RewardResponse> {
        override fun createFromParcel(parcel: Parcel): RewardResponse {
            return RewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<RewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
