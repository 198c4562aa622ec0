/*
 * Holds one plan's list details and makes them Parcelable so they can be flattened into an Android
 * Parcel and rebuilt from it. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order with matching types. The companion CREATOR field exposes the Creator
 * under the name Parcelable requires.
 */
package com.qualavio.senior.features.digigold.data.sip.list

import android.os.Parcel
import android.os.Parcelable

data class SIPListDto(
    val id: String,
    val planName: String?,
    val bucketName: String?,
    val startDate: String,
    val duration: String,
    val frequency: String,
    val installmentAmount: Double,
    var status: String,
    val balance: Double,
    val isActive: Boolean = false
):Parcelable {

    /**
     * planName and bucketName may be null, which writeString accepts, and isActive is stored as an
     * int, 1 for true and 0 for false.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(planName)
        parcel.writeString(bucketName)
        parcel.writeString(startDate)
        parcel.writeString(duration)
        parcel.writeString(frequency)
        parcel.writeDouble(installmentAmount)
        parcel.writeString(status)
        parcel.writeDouble(balance)
        parcel.writeInt(if (isActive) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SIPListDto> {
        /**
         * The !! reads make a parcel holding null for id, startDate, duration, frequency or status
         * throw a NullPointerException here.
         */
        override fun createFromParcel(parcel: Parcel): SIPListDto {
            // Fields are read in the same order writeToParcel writes them
            return SIPListDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readInt()!=0)
        }

        override fun newArray(size: Int): Array<SIPListDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SIPListDto> = Creator()
    }

}
