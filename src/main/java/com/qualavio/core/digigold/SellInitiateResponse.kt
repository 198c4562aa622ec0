/*
 * Carries the result of a sell initiation as nullable text fields plus an optional nested Rate,
 * and flattens it into an Android Parcel so it can be passed between components. writeToParcel
 * writes the fields in constructor order, and CREATOR reads them back in that same order, so
 * adding, removing or reordering a field means changing both places together.
 */
package com.qualavio.core.digigold

import android.os.Parcel
import android.os.Parcelable

data class SellInitiateResponse(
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
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(customerDistributorName)
    dest.writeString(customerEmail)
    dest.writeString(customerId)
    dest.writeString(customerMobileNumber)
    dest.writeString(customerName)
    dest.writeString(distributorTransactionId)
    dest.writeString(expiredAt)
    dest.writeString(failureMessage)
    dest.writeString(id)
    dest.writeString(price)
    dest.writeString(productName)
    dest.writeString(quantity)
    // A leading int marks whether a Rate follows: 0 for null, 1 for present, so the reader knows
    // whether to parse Rate's fields.
    if(rate == null){
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      rate.writeToParcel(dest, flags)
    }
    dest.writeString(status)
    dest.writeString(time)
    dest.writeString(type)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<SellInitiateResponse> = object :
        Parcelable.Creator<SellInitiateResponse> {
      override fun createFromParcel(source: Parcel): SellInitiateResponse {
        // Arguments are positional; the readInt flag is consumed before Rate.CREATOR reads,
        // matching the write order exactly.
        return SellInitiateResponse(source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), source.readString(), if(source.readInt() == 0) null else Rate.CREATOR.createFromParcel(source), source.readString(), source.readString(), source.readString())
      }
      override fun newArray(size: Int): Array<SellInitiateResponse?> {
        return arrayOfNulls<SellInitiateResponse>(size)
      }
    }
  }
}
