/*
 * Holds a sell request keyed by quantity: an optional quantity, a rate id and a transaction type
 * that defaults to "GMS". It follows the same hand-written parcel layout as the price request,
 * with a presence int before the double.
 */
package com.qualavio.senior.features.digigold.data.sell.init

import android.os.Parcel
import android.os.Parcelable

data class SellInitQuantityRequest(
    val quantity: Double?,
    val rate_id: String?,
    val transaction_type: String? = "GMS"
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence flag followed by the value, 0 means null
        if (quantity == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(quantity)
        }
        parcel.writeString(rate_id)
        // As with the price request, a null transaction_type survives the round trip as null,
        // because unparcelling never falls back to the default.
        parcel.writeString(transaction_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellInitQuantityRequest> {
        override fun createFromParcel(parcel: Parcel): SellInitQuantityRequest {
            // Reading 0 first gives a null quantity and skips the double, so rate_id is read from
            // the very next slot.
            return SellInitQuantityRequest(
                if (parcel.readInt() == 0) null else parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SellInitQuantityRequest?> {
            return arrayOfNulls(size)
        }
    }


}
