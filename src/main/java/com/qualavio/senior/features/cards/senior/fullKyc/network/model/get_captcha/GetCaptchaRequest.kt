/*
 * Carries the aadhaar value sent when requesting a captcha.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.get_captcha

data class GetCaptchaRequest(
    val aadhaar:String //uid number
)
