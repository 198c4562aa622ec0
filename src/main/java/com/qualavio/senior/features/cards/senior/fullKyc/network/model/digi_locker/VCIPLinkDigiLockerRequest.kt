package com.qualavio.senior.features.cards.senior.fullKyc.network.model.digi_locker

data class VCIPLinkDigiLockerRequest(
    val kyc: Kyc,
    val pan: Pan,
    val version: String
) {
    /**
     * ovd_type becomes "Aadhaar" only when omitted; an explicit null stays null. ovd_id has no
     * default, so callers must always pass it.
     */
    data class Kyc(
        val current_address: String,
        val dob: String,
        val email: String,
        val father_name: String,
        val format_type: String,
        val full_name: String,
        val gender: String,
        val image: String,
        val is_verified: Boolean,
        val mobile: String,
        val permanent_address: String,
        val ovd_type: String? = "Aadhaar",
        val ovd_id: String?
    )

    data class Pan(
        val dob: String,
        val father_name: String,
        val full_name: String,
        val is_verified: Boolean,
        val pan_number: String
    )
}
