/*
 * Carries a captcha response and implements Parcelable by hand. writeToParcel writes the five
 * strings and then handled, and createFromParcel must read them back in that same order.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha

import android.os.Parcel
import android.os.Parcelable

data class GetCaptchaResponse(
    val captcha:String,
    val respcode:String,
    val respdesc:String,
    val rrn:String,
    val token:String,
    var handled: Boolean = false
): Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetCaptchaResponse> = object : Parcelable.Creator<GetCaptchaResponse> {
            // Reads fields in exactly the order writeToParcel writes them; a null parcel or any
            // null string throws, because every field is non-null.
            override fun createFromParcel(parcel: Parcel?): GetCaptchaResponse? {
                return GetCaptchaResponse(
                    parcel!!.readString()!!,parcel.readString()!!,parcel.readString()!!,parcel.readString()!!,
                    parcel.readString()!!, parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<GetCaptchaResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
    override fun describeContents(): Int {
        return  0
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
      dest!!.writeString(captcha)
        dest.writeString(respcode)
        dest.writeString(respdesc)
        dest.writeString(rrn)
        dest.writeString(token)
        // handled is written as 1 or 0, and createFromParcel reads any nonzero value as true.
        dest.writeInt(if (handled) 1 else 0)
    }
}
