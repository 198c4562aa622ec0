/*
 * Holds one sell action: a sellInRupees flag plus optional price and quantity requests. It writes
 * both children inline into its own parcel stream, not as separate parcelables. createFromParcel
 * therefore calls each child's CREATOR at the same point and in the same order as the writes. The
 * code does not tie the flag to which child is set, so either child, both or neither may be
 * present.
 */
package com.qualavio.senior.features.digigold.data.sell.init

import android.os.Parcel
import android.os.Parcelable

data class SellInitRequest(
    val sellInRupees: Boolean,
    val sellInitPriceRequest: SellInitPriceRequest?,
    val sellInitQuantityRequest: SellInitQuantityRequest?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A Parcel has no boolean write here, so the flag goes out as 1 or 0. On reading, any
        // nonzero value counts as true.
        parcel.writeInt(if (sellInRupees) 1 else 0)
        // Nested requests are written inline behind a presence flag, 0 means null
        if (sellInitPriceRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sellInitPriceRequest.writeToParcel(parcel, flags)
        }
        if (sellInitQuantityRequest == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sellInitQuantityRequest.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SellInitRequest> {
        override fun createFromParcel(parcel: Parcel): SellInitRequest {
            // Arguments are evaluated left to right, which consumes the flag, then the price
            // block, then the quantity block. For example, the stream 1, 1, 1, 99.0, id, PRICE, 0
            // gives true, a price request of 99.0 and a null quantity.
            return SellInitRequest(
                parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else SellInitPriceRequest.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() != 0) SellInitQuantityRequest.CREATOR.createFromParcel(parcel) else null
            )
        }

        override fun newArray(size: Int): Array<SellInitRequest?> {
            return arrayOfNulls(size)
        }
    }


}
