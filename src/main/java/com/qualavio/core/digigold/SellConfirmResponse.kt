/*
 * Holds the result of a sell confirmation, with every field nullable and null by default, and
 * passes it between Android components as a Parcel. writeToParcel writes the fields in constructor
 * order, and Creator reads them back in that same order. The two sequences must stay aligned field
 * by field. The nested bankAccount and rate are each preceded by an int presence flag.
 */
package com.qualavio.core.digigold

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class SellConfirmResponse(
    val bankAccount: BankAccount? = null,
    val charges: List<String>? = null,
    val customerDistributorName: String? = null,
    val customerEmail: String? = null,
    val customerId: String? = null,
    val customerMobileNumber: String? = null,
    val customerName: String? = null,
    val distributorTransactionId: String? = null,
    val expiredAt: String? = null,
    val failureMessage: String? = null,
    val id: String? = null,
    val price: String? = null,
    val productName: String? = null,
    val quantity: String? = null,
    val rate: Rate? = null,
    val status: String? = null,
    val time: String? = null,
    val type: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 0 for null, or 1 followed by the account's own fields; the reader checks this int
        // before calling the BankAccount creator.
        if (bankAccount == null) parcel.writeInt(0) else { parcel.writeInt(1); bankAccount.writeToParcel(parcel, flags) }
        // A null list is written so that createStringArrayList reads it back as null, not as an
        // empty list.
        parcel.writeStringList(charges)
        parcel.writeString(customerDistributorName)
        parcel.writeString(customerEmail)
        parcel.writeString(customerId)
        parcel.writeString(customerMobileNumber)
        parcel.writeString(customerName)
        parcel.writeString(distributorTransactionId)
        parcel.writeString(expiredAt)
        parcel.writeString(failureMessage)
        parcel.writeString(id)
        parcel.writeString(price)
        parcel.writeString(productName)
        parcel.writeString(quantity)
        // A null rate is stored as just the int 0, so the reader skips Rate.CREATOR and passes
        // null.
        if (rate == null) parcel.writeInt(0) else { parcel.writeInt(1); rate.writeToParcel(parcel, flags) }
        parcel.writeString(status)
        parcel.writeString(time)
        parcel.writeString(type)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<SellConfirmResponse> {
        /**
         * Arguments are read by position in write order, so adding a field on only one side shifts
         * every later read onto the wrong field.
         */
        override fun createFromParcel(parcel: Parcel): SellConfirmResponse = SellConfirmResponse(
            parcel.readInt().let { if (it != 0) parcelableCreator<BankAccount>().createFromParcel(parcel) else null },
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().let { if (it != 0) Rate.CREATOR.createFromParcel(parcel) else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<SellConfirmResponse?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where the Android Parcelable framework looks for
         * it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SellConfirmResponse> = Creator()
    }
}
