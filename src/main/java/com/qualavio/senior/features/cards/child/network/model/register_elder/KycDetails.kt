/*
 * Holds one KYC document's type and number, and writes both strings to an Android Parcel and reads
 * them back in the same order.
 */
package com.qualavio.senior.features.cards.child.network.model.register_elder

import android.os.Parcel
import android.os.Parcelable

data class KycDetails(
    val document_type: String = "PAN",
    val document_no: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document_type)
        parcel.writeString(document_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycDetails> {
        /**
         * The arguments are positional, so the first string read becomes document_type and the
         * second becomes document_no, which matches the order writeToParcel uses.
         */
        override fun createFromParcel(parcel: Parcel): KycDetails {
            return KycDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<KycDetails?> {
            return arrayOfNulls(size)
        }
    }
}
