/*
 * Carries a person's identity details as non-null strings, forming the kyc part of a
 * VcipLinkRequest.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link

data class Kyc(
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
