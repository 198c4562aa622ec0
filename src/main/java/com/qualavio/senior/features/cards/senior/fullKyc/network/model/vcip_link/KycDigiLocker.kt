/*
 * Holds the same identity fields as Kyc plus format_type and is_verified, which stays false unless
 * a caller passes it.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link

data class KycDigiLocker(
    val format_type: String,
    val is_verified: Boolean = false,
    val current_address: String,
    val dob: String,
    val email: String,
    val father_name: String,
    val full_name: String,
    val gender: String,
    val mobile: String,
    val permanent_address: String,
    val image:String
)
