/*
 * Carries a VCIP link reply (QR image, response code and text, id, link) plus a mutable handled
 * flag, and flattens it into a Parcel for passing between Android components. writeToParcel and
 * createFromParcel must agree on field order: five strings, then one int.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link

import android.os.Parcel
import android.os.Parcelable

data class VcipLinkResponse(
    val qrimage: String,
    val respcode: String,
    val respdesc: String,
    val vcipid: String,
    val vciplink: String,
    var handled: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qrimage)
        parcel.writeString(respcode)
        parcel.writeString(respdesc)
        parcel.writeString(vcipid)
        parcel.writeString(vciplink)
        // Parcel has no boolean writer here, so true is stored as 1 and false as 0.
        parcel.writeInt(if (handled) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<VcipLinkResponse> {
        override fun createFromParcel(parcel: Parcel): VcipLinkResponse {
            // Reads follow the write order exactly; a null string fails the !! check and throws.
            return VcipLinkResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<VcipLinkResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * CREATOR must be a static field, because Android finds it by that name when rebuilding
         * the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<VcipLinkResponse> = Creator()
    }
}
