/*
 * Holds mutable account form fields: contact details, gender, password, a birth date split into
 * year, month and day strings, optional provider and social_id, and a senior flag. Parcelable lets
 * an instance travel between Android components, for example inside a Bundle.
 */
package com.qualavio.senior.features.auth.data.model

import android.os.Parcel
import android.os.Parcelable

data class AuthLocalVariable(
    var mobileNumber: String = "",
    var name: String = "",
    var isMale: Boolean = false,
    var email: String = "",
    var password: String? = null,
    var birthYear: String = "",
    var birthMonth: String = "",
    var birthDate: String = "",
    var provider: String? = null,
    var social_id: String? = null,
    var isSenior: Boolean = false
) : Parcelable {

    /**
     * Write order defines the parcel layout, and createFromParcel reads in exactly this order, so
     * adding or reordering a field means changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mobileNumber)
        parcel.writeString(name)
        // Booleans are written as 1 or 0, and any nonzero int reads back as true.
        parcel.writeInt(if (isMale) 1 else 0)
        parcel.writeString(email)
        parcel.writeString(password)
        parcel.writeString(birthYear)
        parcel.writeString(birthMonth)
        parcel.writeString(birthDate)
        parcel.writeString(provider)
        parcel.writeString(social_id)
        parcel.writeInt(if (isSenior) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<AuthLocalVariable> {
        /**
         * The !! reads succeed because writeToParcel only writes non-null values for these fields,
         * while password, provider and social_id may come back null.
         */
        override fun createFromParcel(parcel: Parcel): AuthLocalVariable = AuthLocalVariable(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
        )
        override fun newArray(size: Int): Array<AuthLocalVariable?> = arrayOfNulls(size)
    }
}
