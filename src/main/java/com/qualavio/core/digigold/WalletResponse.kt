/*
 * Holds a wallet summary and hand-writes its Parcelable support: writeToParcel flattens the ten
 * fields in declaration order, and the nested Creator rebuilds an instance by reading them back in
 * that same order.
 */
package com.qualavio.core.digigold

import android.os.Parcel
import android.os.Parcelable

data class WalletResponse(
    val customerId: String? = null,
    val distributorId: String? = null,
    val distributorName: String? = null,
    val kycCompleted: Boolean = false,
    val redeemableQuantity: String? = null,
    val sellableQuantity: String? = null,
    val totalQuantity: String? = null,
    val gold_historical_prices_url: String? = null,
    val invested_amount: String? = null,
    val growth_percentage: String? = null
) : Parcelable {

    /**
     * Reads in Creator must follow this exact order; reordering or adding a field on one side only
     * shifts every later value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(distributorId)
        parcel.writeString(distributorName)
        parcel.writeInt(if (kycCompleted) 1 else 0) // Writing Boolean as Int
        parcel.writeString(redeemableQuantity)
        parcel.writeString(sellableQuantity)
        parcel.writeString(totalQuantity)
        parcel.writeString(gold_historical_prices_url)
        parcel.writeString(invested_amount)
        parcel.writeString(growth_percentage)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<WalletResponse> {
        /**
         * Any nonzero int decodes as true, matching the 1 written for kycCompleted.
         */
        override fun createFromParcel(parcel: Parcel): WalletResponse = WalletResponse(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0, // Reading Boolean as Int
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
        )

        override fun newArray(size: Int): Array<WalletResponse?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletResponse> = Creator()
    }
}
