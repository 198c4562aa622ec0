/*
 * Carries a nominee record whose snake_case JSON keys map to camelCase properties through Gson,
 * and lets it travel through Android Parcels. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, because a Parcel is read back in sequence with no field
 * names.
 */
package com.qualavio.core.digigold

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NomineeResponse(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("created_at")
    val createdAt: String? = null,
    val dob: String? = null,
    @SerializedName("edit_count")
    val editCount: Int? = null,
    val firstname: String? = null,
    val lastname: String? = null,
    val mobile: String? = null,
    val relation: String? = null,
    @SerializedName("updated_at")
    val updatedAt: String? = null,
    @SerializedName("can_edit")
    val canEdit: Boolean? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1) followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Strings are written directly because writeString accepts null, so only the Int and the
        // Boolean need a flag.
        parcel.writeString(id)
        parcel.writeString(createdAt)
        parcel.writeString(dob)
        if (editCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(editCount)
        }
        parcel.writeString(firstname)
        parcel.writeString(lastname)
        parcel.writeString(mobile)
        parcel.writeString(relation)
        parcel.writeString(updatedAt)
        if (canEdit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as a second int, so canEdit=false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (canEdit) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NomineeResponse> {
        override fun createFromParcel(parcel: Parcel): NomineeResponse {
            // The arguments follow constructor order, matching writeToParcel. A flag of 0 gives
            // null without reading a value; otherwise the next int is read, and for canEdit any
            // non-zero value becomes true.
            return NomineeResponse(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<NomineeResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NomineeResponse> = Creator()
    }
}
