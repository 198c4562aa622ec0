/*
 * Holds seventeen string fields of Aadhaar details so they can be passed between Android
 * components as a Parcelable. writeToParcel writes the fields in declaration order. The Parcel
 * constructor, reached through CREATOR, reads them back in that same order, so both lists must
 * change together.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.adhar_data

import android.os.Parcel
import android.os.Parcelable

data class AadhaarDetails(
    val careof: String,
    val country: String,
    val dist: String,
    val dob: String,
    val gender: String,
    val house: String,
    val loc: String,
    val name: String,
    val pc: String,
    val pht: String,
    val po: String,
    val state: String,
    val street: String,
    val subdist: String,
    val uid: String,
    val vtc: String,
    val zipfile: String
) : Parcelable {
    /**
     * Each readString()!! takes the next value in the order writeToParcel wrote it. Adding,
     * removing or reordering a field in only one place shifts every later value, and a null read
     * throws through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(careof)
            writeString(country)
            writeString(dist)
            writeString(dob)
            writeString(gender)
            writeString(house)
            writeString(loc)
            writeString(name)
            writeString(pc)
            writeString(pht)
            writeString(po)
            writeString(state)
            writeString(street)
            writeString(subdist)
            writeString(uid)
            writeString(vtc)
            writeString(zipfile)
        }
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so that Android's Parcelable machinery can find it; createFromParcel passes
     * the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<AadhaarDetails> {
        override fun createFromParcel(parcel: Parcel): AadhaarDetails {
            return AadhaarDetails(parcel)
        }

        override fun newArray(size: Int): Array<AadhaarDetails?> {
            return arrayOfNulls(size)
        }
    }
}
