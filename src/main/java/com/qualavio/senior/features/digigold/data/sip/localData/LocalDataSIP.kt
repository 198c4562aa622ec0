/*
 * Holds the choices made while setting up a SIP plan (type, bucket, year, saving target, term,
 * frequency, instalment, day and date) and flattens them into a Parcel by hand. writeToParcel
 * writes the fields in declaration order and the Parcel constructor reads them back in that same
 * order, so adding or moving a field means changing both.
 */
package com.qualavio.senior.features.digigold.data.sip.localData

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.qualavio.senior.features.digigold.ui.sip.SipType

import unnamed.SIPFrequency

/**
 * Every property is mutable and has a default, so an empty instance can be filled in step by step;
 * numberOfYears starts at 3.
 */
data class LocalDataSIP(
    var sipType: SipType? = null,
    var bucketName: String = "",
    var selectedYear: String = "",
    var totalSavingAmount: Double = 0.0,
    var numberOfYears: Int = 3,
    var frequnecy: SIPFrequency? = null,
    var installmentAmount: Double = 0.0,
    var selectedDay: String = "",
    var selectedDate: Int = 0,
) : Parcelable {
    /**
     * A 0 flag means the nullable value was absent and nothing more was written for it. The !! on
     * strings holds because only non-null strings are written in those slots.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<SipType>().createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else SIPFrequency.valueOf(parcel.readString()!!),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable values are prefixed with a 0/1 presence flag
        val sipType = this.sipType
        if (sipType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sipType.writeToParcel(parcel, flags)
        }
        parcel.writeString(bucketName)
        parcel.writeString(selectedYear)
        parcel.writeDouble(totalSavingAmount)
        parcel.writeInt(numberOfYears)
        val frequnecy = this.frequnecy
        if (frequnecy == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored by enum constant name, so renaming a SIPFrequency constant makes valueOf
            // throw when an older parcel is read.
            parcel.writeString(frequnecy.name)
        }
        parcel.writeDouble(installmentAmount)
        parcel.writeString(selectedDay)
        parcel.writeInt(selectedDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocalDataSIP> {
        override fun createFromParcel(parcel: Parcel): LocalDataSIP {
            return LocalDataSIP(parcel)
        }

        override fun newArray(size: Int): Array<LocalDataSIP?> {
            return arrayOfNulls(size)
        }
    }
}
