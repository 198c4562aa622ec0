/*
 * Moves a registered user across a Parcel field by field: writeToParcel and the parcel constructor
 * must keep the same order (id, first name, last name, picture URL), and CREATOR builds instances
 * and arrays from it.
 */
package com.qualavio.core.events

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A user registered for an event.
 */
data class MembersRegistered(
    @SerializedName("id") val id: Int?,
    @SerializedName("first_name") val firstName: String?,
    @SerializedName("last_name") val lastName: String?,
    @SerializedName("profile_pic_thumbnail_url") val profileImageUrl: String?
) : Parcelable {
    /**
     * The nullable id takes a presence int: a lone 0 means null, otherwise 1 then the id; e.g. id
     * 7 is written as 1, 7.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (id == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(id) }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(profileImageUrl)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MembersRegistered> {
        override fun createFromParcel(parcel: Parcel): MembersRegistered = MembersRegistered(parcel)
        override fun newArray(size: Int): Array<MembersRegistered?> = arrayOfNulls(size)
    }
}
