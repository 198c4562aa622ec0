/*
 * Holds SIP investment figures, both as raw numbers and as preformatted display strings, along
 * with progress, status and end-date text, and lets them travel inside Android Parcels.
 * writeToParcel and the CREATOR's createFromParcel must handle the fields in exactly the same
 * order. Each nullable number is preceded by an int flag, where 0 means null and 1 means a value
 * follows. The status is sent as its enum name.
 */
package com.qualavio.senior.features.digigold.data.sip.calculateInvestment

import android.os.Parcel
import android.os.Parcelable
import unnamed.SIPStatus

data class CalculateInvestmentDTO(
    val customerId: String?,

    val sipInvestedValue: Double?,
    val sipInvestedQuantity: Double?,
    val currentValue: Double?,
    val growthPercentage: Double,
    val formatedSipInvestedValue: String,
    val formatedSipInvestedQuantity: String?,
    val formatedGrowthPercentage: String?,
    val formatedCurrentValue: String,

    val progressValue: Int?,

    val status: SIPStatus,
    val endDateText: String?,
) : Parcelable {

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @field:JvmField
        val CREATOR: Parcelable.Creator<CalculateInvestmentDTO> =
            object : Parcelable.Creator<CalculateInvestmentDTO> {
                override fun createFromParcel(parcel: Parcel): CalculateInvestmentDTO {
                    // A flag of 0 yields null without reading a value, while flag 1 followed by
                    // 12.5 gives 12.5. The !! reads throw if a null string arrives, and valueOf
                    // throws on an unknown status name.
                    return CalculateInvestmentDTO(
                        customerId = parcel.readString(),
                        sipInvestedValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        sipInvestedQuantity = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        currentValue = if (parcel.readInt() == 0) null else parcel.readDouble(),
                        growthPercentage = parcel.readDouble(),
                        formatedSipInvestedValue = parcel.readString()!!,
                        formatedSipInvestedQuantity = parcel.readString(),
                        formatedGrowthPercentage = parcel.readString(),
                        formatedCurrentValue = parcel.readString()!!,
                        progressValue = if (parcel.readInt() == 0) null else parcel.readInt(),
                        status = SIPStatus.valueOf(parcel.readString()!!),
                        endDateText = parcel.readString()
                    )
                }

                override fun newArray(size: Int): Array<CalculateInvestmentDTO?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the wire format, so any field added or moved must change
     * createFromParcel identically.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(customerId)
        if (sipInvestedValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(sipInvestedValue)
        }
        if (sipInvestedQuantity == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(sipInvestedQuantity)
        }
        if (currentValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeDouble(currentValue)
        }
        // growthPercentage is non-null, so it is written without a presence flag.
        dest.writeDouble(growthPercentage)
        dest.writeString(formatedSipInvestedValue)
        dest.writeString(formatedSipInvestedQuantity)
        dest.writeString(formatedGrowthPercentage)
        dest.writeString(formatedCurrentValue)
        if (progressValue == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(progressValue)
        }
        // Storing the name means renaming an enum constant breaks reading parcels written earlier.
        dest.writeString(status.name)
        dest.writeString(endDateText)
    }

}
