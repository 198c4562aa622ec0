/*
 * Bundles what is needed to create a SIP (frequency, dates, instalment, target years and amount,
 * customer id and the nested LocalDataSIP) as a hand-written Parcelable. The constructor must read
 * fields in exactly the order writeToParcel writes them.
 */
package com.qualavio.senior.features.digigold.data.sip.localData.checkout

import android.os.Parcel
import android.os.Parcelable

import com.qualavio.senior.features.digigold.data.sip.localData.LocalDataSIP

import unnamed.SIPFrequency

data class CreateSIPRequestLocal(
    val frequency: SIPFrequency,
    val startDate: String?,
    val installmentAmount: Double,
    val sipData: LocalDataSIP,
    val targetYears: Int,
    var endDate: String? = null,
    val customerId: String,
    val targetAmount: Double = 0.0
) : Parcelable {
    /**
     * The nested LocalDataSIP is read inline by its own CREATOR, consuming exactly the fields its
     * writeToParcel put in the middle of this parcel. startDate and endDate can come back null.
     */
    constructor(parcel: Parcel) : this(
        SIPFrequency.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readDouble(),
        LocalDataSIP.CREATOR.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readDouble(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(frequency.name)
        parcel.writeString(startDate)
        parcel.writeDouble(installmentAmount)
        // Writes the nested object's fields directly into this parcel with no presence flag, so
        // sipData must never be null here.
        sipData.writeToParcel(parcel, flags)
        parcel.writeInt(targetYears)
        parcel.writeString(endDate)
        parcel.writeString(customerId)
        parcel.writeDouble(targetAmount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateSIPRequestLocal> {
        override fun createFromParcel(parcel: Parcel): CreateSIPRequestLocal {
            return CreateSIPRequestLocal(parcel)
        }

        override fun newArray(size: Int): Array<CreateSIPRequestLocal?> {
            return arrayOfNulls(size)
        }
    }
}
