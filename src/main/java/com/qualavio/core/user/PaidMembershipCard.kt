/*
 * Records whether a payment succeeded and an optional order ID, using Gson names for JSON and a
 * Parcelable form that writes the flag as an int before the ID.
 */
package com.qualavio.core.user

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaidMembershipCard(
    @SerializedName("isPaymentSuccessful")
    val isPaymentSuccessful: Boolean = false,
    @SerializedName("paymentOrderID")
    val paymentOrderID: String?) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PaidMembershipCard> = Creator()
    }

    class Creator : Parcelable.Creator<PaidMembershipCard> {
        override fun createFromParcel(parcel: Parcel): PaidMembershipCard {
            // Any nonzero int reads as true, so the 1 or 0 from writeToParcel restores the flag,
            // and the ID must be read after it.
            return PaidMembershipCard(
                parcel.readInt() != 0,
                parcel.readString())
        }

        override fun newArray(size: Int): Array<PaidMembershipCard?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(if (isPaymentSuccessful) 1 else 0)
        out.writeString(paymentOrderID)
    }

}
