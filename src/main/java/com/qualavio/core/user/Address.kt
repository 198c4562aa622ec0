/*
 * Holds a postal address and copies it into and out of an Android Parcel, field by field.
 * writeToParcel and CREATOR.createFromParcel share one fixed order: city, house, address1,
 * pincode, zip, state, address2, address_category, country_code. Adding or moving a field needs
 * the same change in both.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable

data class Address(
        var city: String? = null,
        var house: String? = null,
        var address1: String? = null,
        var pincode: Int? = null,
        var zip: String? = null,
        var state: String? = null,
        var address2: String? = null,
        var address_category: String? = null,
        var country_code: String? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(city)
        parcel.writeString(house)
        parcel.writeString(address1)
        // A null pincode is written as a single 0 marker; otherwise a 1 marker followed by the value
        val pincode = pincode
        if (pincode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pincode)
        }
        parcel.writeString(zip)
        parcel.writeString(state)
        parcel.writeString(address2)
        parcel.writeString(address_category)
        parcel.writeString(country_code)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(source: Parcel): Address {
                val city: String? = source.readString()
                val house = source.readString()
                val address1 = source.readString()
                // Reads the pincode marker: 0 restores null, and any other value means the next
                // int is the pincode, so 1 followed by 560001 yields 560001.
                val pinCode: Int? = if (source.readInt() == 0) {
                    null
                } else {
                    source.readInt()
                }
                val zip = source.readString()
                val state = source.readString()
                val address2 = source.readString()
                val addressCategory = source.readString()
                val countryCode = source.readString()
                return Address(city, house, address1, pinCode, zip, state,
                        address2, addressCategory, countryCode)
            }

            override fun newArray(size: Int): Array<Address?> {
                return arrayOfNulls(size)
            }
        }
    }

}
