/*
 * Parcels the id and then the name as strings; the parcel constructor reads them in that order
 * through CREATOR, so swapping either side would swap the two fields.
 */
package com.qualavio.core.offers

import android.os.Parcel
import android.os.Parcelable

/**
 * The product an offer is for.
 */
data class Product(
    val _id: String? = null,
    val name: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product = Product(parcel)
        override fun newArray(size: Int): Array<Product?> = arrayOfNulls(size)
    }
}
