/*
 * Holds a captcha refresh reply with its response code, description and rrn; the mutable handled
 * flag sits in the body, so equals, hashCode and copy ignore it.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.refresh_captcha

data class RefreshCaptchaResponse(
    val captcha: String,
    val respcode: String,
    val respdesc: String,
    val rrn: String
){
    var handled: Boolean = false
}
