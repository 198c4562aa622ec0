/*
 * Parcels the host's author and then a nullable id; the parcel constructor reads the author first
 * to match writeToParcel, and CREATOR rebuilds from it.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Who hosts the event's session.
 */
data class Session(
    @SerializedName("author") val author: String?,
    @SerializedName("id") val id: Int?
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), if (parcel.readInt() == 0) null else parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        // A null id is written as one 0, otherwise 1 then the id, so the reader knows whether a
        // second int follows.
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Session> {
        override fun createFromParcel(parcel: Parcel): Session = Session(parcel)
        override fun newArray(size: Int): Array<Session?> = arrayOfNulls(size)
    }
}
