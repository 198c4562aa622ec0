/*
 * Groups a mobile number, device id and redirection URL, all required.
 */
package com.qualavio.senior.features.auth.data.model

data class OtplessRequest(
    val mobile: String,
    val device_id: String,
    val redirection_url: String
)
