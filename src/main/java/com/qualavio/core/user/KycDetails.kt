/*
 * Pairs a document type with a document number and passes both through an Android Parcel, type
 * first.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class KycDetails(val document_type: String = "PAN", val document_no: String) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(document_type)
        parcel.writeString(document_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<KycDetails> {
        /**
         * Both reads use !!, so a null string in the parcel throws a NullPointerException instead
         * of building an object. Because the stored type is always written and read back, the
         * "PAN" default applies only when the object is built in code.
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
