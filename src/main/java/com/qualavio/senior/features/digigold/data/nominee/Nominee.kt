/*
 * Holds a nominee record whose snake_case JSON keys map to Kotlin properties through Gson
 * annotations, and implements Parcelable by hand so it can travel in an Android Parcel.
 * writeToParcel writes the fields in declaration order, and Creator.createFromParcel reads them
 * back in exactly that order, so the two must always change together. Nullable Int and Boolean
 * fields carry a leading presence flag, while strings rely on Parcel's own null support.
 */
package com.qualavio.senior.features.digigold.data.nominee

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Nominee(
        @SerializedName("_id")
        val id: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        val dob: String?,
        @SerializedName("edit_count")
        val editCount: Int?,
        val firstname: String?,
        val lastname: String?,
        val mobile: String?,
        val relation: String?,
        @SerializedName("updated_at")
        val updatedAt: String?,
        @SerializedName("can_edit")
        val canEdit: Boolean?,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Nominee> = Creator()
    }

    class Creator : Parcelable.Creator<Nominee> {
        override fun createFromParcel(parcel: Parcel): Nominee {
            // Nullable values are preceded by a presence flag (0 = null)
            return Nominee(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<Nominee?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.id)
        parcel.writeString(this.createdAt)
        parcel.writeString(this.dob)
        // editCount goes out as flag then value, so 5 is written as 1,5 and null as a single 0.
        if (this.editCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(this.editCount)
        }
        parcel.writeString(this.firstname)
        parcel.writeString(this.lastname)
        parcel.writeString(this.mobile)
        parcel.writeString(this.relation)
        parcel.writeString(this.updatedAt)
        if (this.canEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // canEdit true is written as 1,1 and false as 1,0, while null is written as 0; the
            // reader turns the second int back into a Boolean with != 0.
            parcel.writeInt(if (this.canEdit) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        // Zero means the parceled content holds no file descriptors.
        return 0
    }
}
