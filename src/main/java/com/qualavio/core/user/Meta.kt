/*
 * Bundles optional profile extras and moves them through an Android Parcel. Gson fills vcipLink
 * from the "vcip_link" key. Each nested object is written after a 0/1 presence flag and uses its
 * own writeToParcel. createFromParcel reads the flags and objects in the same sequence.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Meta(
    @SerializedName("vcip_link")
    val vcipLink: String? = null,
    var membership_card_registration: MembershipCardRegistration? = null,
    var about_info: AboutInfo? = null,
    val paidMembershipCard: PaidMembershipCard? = null,
    var about_info_visibility: AboutInfoVisibility? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(vcipLink)
        // Example: if only about_info is set, the parcel holds the link string, then 0, then 1
        // followed by about_info's data, then 0, then 0.
        if (membership_card_registration == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            membership_card_registration?.writeToParcel(parcel, flags)
        }
        if (about_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            about_info?.writeToParcel(parcel, flags)
        }
        if (paidMembershipCard == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // paidMembershipCard is a val, so the null check above smart-casts it and no safe call
            // is needed.
            paidMembershipCard.writeToParcel(parcel, flags)
        }
        if (about_info_visibility == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            about_info_visibility?.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Meta> {
        override fun createFromParcel(parcel: Parcel): Meta {
            return Meta(
                parcel.readString(),
                if (parcel.readInt() != 0) MembershipCardRegistration.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AboutInfo.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) PaidMembershipCard.CREATOR.createFromParcel(parcel) else null,
                if (parcel.readInt() != 0) AboutInfoVisibility.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<Meta?> {
            return arrayOfNulls(size)
        }
    }
}
