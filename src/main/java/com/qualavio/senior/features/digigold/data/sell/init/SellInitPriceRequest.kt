/*
 * Holds a sell request keyed by price: an optional price, a rate id and a transaction type that
 * defaults to "PRICE". It is made Parcelable by hand, with a presence flag in front of the
 * nullable double.
 */
package com.qualavio.senior.features.digigold.data.sell.init

import android.os.Parcel
import android.os.Parcelable

data class SellInitPriceRequest(
    val price: Double?,
    val rate_id: String?,
    val transaction_type: String? = "PRICE"
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value, 0 means null
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(price)
        }
        parcel.writeString(rate_id)
        // The default applies only when the constructor leaves the argument out. A null
        // transaction_type is written as null, and createFromParcel passes it back as null rather
        // than "PRICE".
        parcel.writeString(transaction_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellInitPriceRequest> {
        override fun createFromParcel(parcel: Parcel): SellInitPriceRequest {
            // The int is read before the double. For example, the stream 1, 250.0 yields price
            // 250.0, while the stream 0 yields null and no double is read.
            return SellInitPriceRequest(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SellInitPriceRequest?> {
            return arrayOfNulls(size)
        }
    }

}
