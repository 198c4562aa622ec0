/*
 * Carries the details for registering an elder, with optional KYC documents and a required list of
 * addresses, and moves them through an Android Parcel. writeToParcel writes nine strings, then the
 * KYC list behind a presence flag, then the address count and each address. createFromParcel must
 * read the fields in exactly that order, because Parcel data carries no field names. Each nested
 * KycDetails and AddressNew item writes and reads its own fields inline in the same parcel.
 */
package com.qualavio.senior.features.cards.child.network.model.register_elder

import android.os.Parcel
import android.os.Parcelable
import com.qualavio.senior.features.auth.data.AuthApi

data class RegisterElderRequest(
    val relation: String, //"father"
    val mobile: String,
    val username: String, //"username"
    val email: String,
    val first_name: String, //"first_name"
    val last_name: String, //"last_name"
    val dob: String, //"2023-01-31"
    val gender: String, //"m"
    val country_code: String, //"+91"
    val kyc_details: List<KycDetails>? = null,
    val address: List<AuthApi.PostUserForRegistration.AddressNew>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(relation)
        parcel.writeString(mobile)
        parcel.writeString(username)
        parcel.writeString(email)
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(dob)
        parcel.writeString(gender)
        parcel.writeString(country_code)
        // A flag int comes first: 1 followed by the size and each item when the list exists, or a
        // lone 0 when it is null. For example, two documents write 1, then 2, then both entries.
        kyc_details?.let {
            parcel.writeInt(1)
            parcel.writeInt(kyc_details.size)
            for (kyc in kyc_details)
                kyc.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        // The address list cannot be null, so its count is written without a flag, and an empty
        // list writes just 0.
        parcel.writeInt(address.size)

        for (add in address)
            add.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RegisterElderRequest> {
        override fun createFromParcel(parcel: Parcel): RegisterElderRequest {
            // Each !! throws if the parcel yields null, for example when the reads fall out of
            // step with writeToParcel.
            val relation = parcel.readString()!!
            val mobile = parcel.readString()!!
            val username = parcel.readString()!!
            val email = parcel.readString()!!
            val firstName = parcel.readString()!!
            val lastName = parcel.readString()!!
            val dob = parcel.readString()!!
            val gender = parcel.readString()!!
            val countryCode = parcel.readString()!!
            // A leading 0 marks a missing KYC list; otherwise the size and the items follow
            val kycDetails = if (parcel.readInt() == 0) null else {
                val kycSize = parcel.readInt()
                val kycList = ArrayList<KycDetails>(kycSize)
                for (index in 0 until kycSize)
                    kycList.add(KycDetails.createFromParcel(parcel))
                kycList
            }
            // Reads the address count with no presence flag, mirroring writeToParcel, and each
            // AddressNew then consumes its own fields from the parcel in turn.
            val addressSize = parcel.readInt()
            val addressList = ArrayList<AuthApi.PostUserForRegistration.AddressNew>(addressSize)
            for (index in 0 until addressSize)
                addressList.add(AuthApi.PostUserForRegistration.AddressNew.createFromParcel(parcel))
            return RegisterElderRequest(
                relation,
                mobile,
                username,
                email,
                firstName,
                lastName,
                dob,
                gender,
                countryCode,
                kycDetails,
                addressList
            )
        }

        override fun newArray(size: Int): Array<RegisterElderRequest?> {
            return arrayOfNulls(size)
        }
    }
}
