/*
 * Holds PAN details: pan_number, full name, father's name and date of birth.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.vcip_link

data class Pan(
    val dob: String,
    val father_name: String,
    val full_name: String,
    val pan_number: String,

)
