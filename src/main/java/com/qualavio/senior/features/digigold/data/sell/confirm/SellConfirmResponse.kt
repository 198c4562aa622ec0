/*
 * Holds a sell-confirmation result whose fields may all be null, and lets it travel between
 * Android components as a Parcelable. The Parcel constructor reads values by position, in exactly
 * the order writeToParcel writes them: the bank account, charges, twelve strings, the rate, then
 * three more strings. CREATOR passes each incoming Parcel to that constructor, so any added,
 * removed or reordered field needs matching edits in both places.
 */
package com.qualavio.senior.features.digigold.data.sell.confirm

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.senior.features.digigold.data.sell.init.Rate
import kotlinx.parcelize.parcelableCreator

data class SellConfirmResponse(

    val bankAccount: BankAccount?,
    val charges: List<String>?,
    val customerDistributorName: String?,
    val customerEmail: String?,
    val customerId: String?,
    val customerMobileNumber: String?,
    val customerName: String?,
    val distributorTransactionId: String?,
    val expiredAt: String?,
    val failureMessage: String?,
    val id: String?,
    val price: String?,
    val productName: String?,
    val quantity: String?,
    val rate: Rate?,
    val status: String?,
    val time: String?,
    val type: String?,
):Parcelable{
    /**
     * Each nested object is preceded by an int flag: 0 gives null, and any other value means the
     * object's contents follow, mirroring the writes below.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcelableCreator<BankAccount>().createFromParcel(parcel),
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
        if (parcel.readInt() != 0) Rate.CREATOR.createFromParcel(parcel) else null,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable nested objects are written as a presence flag followed by their contents
        if (bankAccount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Smart-casting works here because bankAccount is a val, so it stays non-null inside
            // this branch.
            bankAccount.writeToParcel(parcel, flags)
        }
        // A null list is written as a marker that createStringArrayList reads back as null, so no
        // flag is needed.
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
        if (rate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rate.writeToParcel(parcel, flags)
        }
        parcel.writeString(status)
        parcel.writeString(time)
        parcel.writeString(type)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SellConfirmResponse> = object : Parcelable.Creator<SellConfirmResponse> {
            override fun createFromParcel(parcel: Parcel): SellConfirmResponse {
                return SellConfirmResponse(parcel)
            }

            override fun newArray(size: Int): Array<SellConfirmResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
