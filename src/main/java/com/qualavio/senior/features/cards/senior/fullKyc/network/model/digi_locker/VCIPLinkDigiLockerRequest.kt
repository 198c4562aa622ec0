package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker

/**
 * Body of POST /api/v1/kyc/vcip_link after a DigiLocker fetch, as FullKycViewModel.createDigilockerData builds it:
 * the Aadhaar data from DigiLocker, the PAN block and the source ("2").
 */
data class VCIPLinkDigiLockerRequest(
    val kyc_details: Kyc,
    val pan_details: Pan,
    val source: String
) {
    data class Kyc(
        val adhaar_eaddress: String,
        val adhaar_edob: String,
        val adhaar_eemail: String,
        val adhaar_efname: String,
        val adhaar_egender: String,
        val adhaar_ename: String,
        val adhaar_esex: String,
        val adhaar_ephone: String,
        val adhaar_everify: Boolean,
        val adhaar_mobile: String,
        val aadhaar_address: String,
        val aadhaar_otp: String,
        val aadhaar_uid: String
    )

    data class Pan(
        val DOB: String,
        val age: String,
        val name: String,
        val nameMatch: Boolean,
        val panNumber: String
    )
}
