/*
 * Holds one decoded page of the article listing: paging counters plus the rows on that page. Each
 * Row can be sent through a Parcel. writeToParcel and createFromParcel must keep the same field
 * order and types, because a Parcel stores values by position with no field names. The reader
 * asserts that every string and list is non-null, so a null read throws instead of building a Row.
 */
package com.qualavio.senior.features.job.data.model

import android.os.Parcel
import android.os.Parcelable

data class JobDataResponse(
    val page: Int,
    val pageSize: Int,
    val rows: List<Row>,
    val total: Int,
    val totalPages: Int
) {
    data class Row(
        val __tenant: String,
        val _id: String,
        val author: String,
        val created_at: String,
        val date: String,
        val description: String,
        val images: List<String>,
        val is_deleted: Boolean,
        val link: String,
        val tags: List<String>,
        val title: String,
        val type: String,
        val updated_at: String,
        val video_link: String
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(__tenant)
            parcel.writeString(_id)
            parcel.writeString(author)
            parcel.writeString(created_at)
            parcel.writeString(date)
            parcel.writeString(description)
            // Each list is written with its length, which createStringArrayList reads back into a
            // new ArrayList.
            parcel.writeStringList(images)
            // The Boolean is stored as an int, 1 for true and 0 for false, and the reader maps any
            // non-zero value back to true.
            parcel.writeInt(if (is_deleted) 1 else 0)
            parcel.writeString(link)
            parcel.writeStringList(tags)
            parcel.writeString(title)
            parcel.writeString(type)
            parcel.writeString(updated_at)
            parcel.writeString(video_link)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * The companion is named CREATOR because Android looks up a field with that name to
         * rebuild a Parcelable.
         */
        companion object CREATOR : Parcelable.Creator<Row> {
            override fun createFromParcel(parcel: Parcel): Row {
                // Fields are read in the same order writeToParcel writes them
                return Row(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            /**
             * Returns a null-filled array of the requested size, for when a Parcel rebuilds an
             * array of Rows.
             */
            override fun newArray(size: Int): Array<Row?> {
                return arrayOfNulls(size)
            }
        }
    }
}
