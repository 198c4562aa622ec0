/*
 * Carries a captcha answer together with a token, both required.
 */
package com.qualavio.senior.features.cards.senior.fullKyc.network.model.match_captcha

data class MatchCaptchaRequest(
    val captcha:String,
    val token:String
)
