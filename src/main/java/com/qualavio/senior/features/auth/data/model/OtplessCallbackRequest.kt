/*
 * Groups a mobile number, device id and token, all three non-null.
 */
package com.qualavio.senior.features.auth.data.model

data class OtplessCallbackRequest(
    val mobile: String,
    val device_id: String,
    val token: String
)
