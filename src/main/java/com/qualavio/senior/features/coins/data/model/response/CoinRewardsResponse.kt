/*
 * Holds one page of the rewards catalogue and lets a single reward row travel between screens
 * inside a Parcel. writeToParcel flattens a Row field by field: booleans become 0/1 ints, capacity
 * becomes two ints, and meta becomes a presence flag followed by its two strings. The private
 * Parcel constructor reads the values back in exactly that order, and CREATOR is what Android
 * calls to rebuild the row. Constructed with no arguments, a page is empty, with all counts zero.
 */
package com.qualavio.senior.features.coins.data.model.response

import android.os.Parcel
import android.os.Parcelable

/**
 * One page of the rewards catalogue (/api/v1/reward, /upcoming, /past).
 */
data class CoinRewardsResponse(
    val page: Int = 0,
    val pageSize: Int = 0,
    val rows: List<Row> = emptyList(),
    val total: Int = 0,
    val totalPages: Int = 0
) {
    /**
     * A reward (product, event or game) of the catalogue; a navigation argument, so Parcelable.
     * Reads must follow writeToParcel field for field.
     */
    data class Row(
        val _id: String,
        val type: String,
        val is_deleted: Boolean,
        val created_at: String?,
        val display_name: String,
        var title: String?,
        val description: String?,
        val coins_required: Int,
        val images: List<String>,
        val live_time: String?,
        val launch_time: String?,
        val end_time: String,
        var tags: List<String>,
        val capacity: Capacity,
        val meta: Meta?
    ) : Parcelable {
        /**
         * The !! reads throw if _id, type, display_name, end_time, images or tags come back null;
         * writeToParcel writes non-null values for these. A meta flag of 0 gives a null meta;
         * otherwise both strings are read, and either may be null.
         */
        private constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.createStringArrayList()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!,
            Capacity(parcel.readInt(), parcel.readInt()),
            if (parcel.readInt() == 0) null else Meta(parcel.readString(), parcel.readString())
        )

        /**
         * The order of writes is the only format: a field added or moved here must be added or
         * moved at the same spot in the Parcel constructor, or every later read shifts.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(_id)
            parcel.writeString(type)
            parcel.writeInt(if (is_deleted) 1 else 0)
            parcel.writeString(created_at)
            parcel.writeString(display_name)
            parcel.writeString(title)
            parcel.writeString(description)
            parcel.writeInt(coins_required)
            parcel.writeStringList(images)
            parcel.writeString(live_time)
            parcel.writeString(launch_time)
            parcel.writeString(end_time)
            parcel.writeStringList(tags)
            // Available count goes first, then total, matching Capacity(parcel.readInt(),
            // parcel.readInt()), whose arguments Kotlin evaluates left to right.
            parcel.writeInt(capacity.available_count)
            parcel.writeInt(capacity.total_count)
            val m = meta
            // A null meta costs one int, 0. Otherwise the flag 1 is followed by variant_title and
            // then variant_name, the order the constructor reads them.
            if (m == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeString(m.variant_title)
                parcel.writeString(m.variant_name)
            }
        }

        /**
         * Zero means the row holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        data class Capacity(val available_count: Int = 0, val total_count: Int = 0)

        data class Meta(val variant_title: String?, val variant_name: String?)

        /**
         * Android finds this companion through its CREATOR name. newArray returns an array of the
         * requested size with every slot null.
         */
        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                return Row(parcel)
            }

            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }
    }
}
