/*
 * Holds a single mobile number string in the required mobile_no field.
 */
package com.qualavio.senior.features.auth.data.model

data class CustomOTP(
    val mobile_no: String
)
